// Stand-in for Firebase Auth's StartTotpMfaEnrollmentResponse (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class StartTotpMfaEnrollmentResponse implements StartMfaEnrollmentResponse {
  public String sessionInfo, secret, algorithm;
  public int codeLength, interval;
  public long deadline;

  public StartTotpMfaEnrollmentResponse(String sessionInfo, String secret, int codeLength, String algorithm, int interval, long deadline) {
    this.sessionInfo = sessionInfo;
    this.secret = secret;
    this.codeLength = codeLength;
    this.algorithm = algorithm;
    this.interval = interval;
    this.deadline = deadline;
  }
}
