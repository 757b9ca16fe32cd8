// Stand-in for Tink's HPKE KDF id (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class o8_2 extends x4_2 {
  public o8_2(String a) {
    super(a);
  }
}
