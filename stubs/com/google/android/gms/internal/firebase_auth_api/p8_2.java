// Stand-in for Tink's HPKE parameters variant (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class p8_2 extends x4_2 {
  public p8_2(String a) {
    super(a);
  }
}
