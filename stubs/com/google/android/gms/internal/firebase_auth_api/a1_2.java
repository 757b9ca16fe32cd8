// Stand-in for Firebase Auth's MFA withdraw request (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class a1_2 {
  public final String a, b, c;

  public a1_2(String idToken, String enrollmentId, String tenantId, int d) {
    a = idToken;
    b = enrollmentId;
    c = tenantId;
  }
}
