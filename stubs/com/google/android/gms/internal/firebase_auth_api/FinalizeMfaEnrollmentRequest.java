// Stand-in for Firebase Auth's MFA enrollment finalize request (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class FinalizeMfaEnrollmentRequest {
  public final auth.MultiFactorAssertion assertion;
  public final String idToken, displayName;

  public FinalizeMfaEnrollmentRequest(auth.MultiFactorAssertion factor, String idToken, String displayName) {
    assertion = factor;
    this.idToken = idToken;
    this.displayName = displayName;
  }
}
