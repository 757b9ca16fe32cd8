// Stand-in for Firebase Auth's StartTotpMfaEnrollmentResponse (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class d2_2 implements y1_2 {
  public String a, b, d;
  public int c, e;
  public long f;

  public d2_2(String sessionInfo, String secret, int codeLength, String algorithm, int interval, long deadline) {
    a = sessionInfo;
    b = secret;
    c = codeLength;
    d = algorithm;
    e = interval;
    f = deadline;
  }
}
