// Stand-in for Firebase Auth's MFA withdraw request (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class WithdrawMfaRequest {
  public final String idToken, mfaEnrollmentId, tenantId;

  public WithdrawMfaRequest(String idToken, String enrollmentId, String tenantId, int d) {
    this.idToken = idToken;
    mfaEnrollmentId = enrollmentId;
    this.tenantId = tenantId;
  }
}
