// Stand-in for Tink's HPKE KEM id (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class q8_2 extends x4_2 {
  public q8_2(String a) {
    super(a);
  }
}
