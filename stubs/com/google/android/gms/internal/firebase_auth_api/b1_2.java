// Stand-in for Firebase Auth's MFA enrollment finalize request (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class b1_2 {
  public final n4.e_2 a;
  public final String b, c;

  public b1_2(n4.e_2 factor, String idToken, String displayName) {
    a = factor;
    b = idToken;
    c = displayName;
  }
}
