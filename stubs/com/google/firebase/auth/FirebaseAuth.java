// Stand-in for Firebase Auth's entry point (firebase-auth is not served).
package com.google.firebase.auth;

public class FirebaseAuth {
  public final com.google.firebase.FirebaseApp app;
  public auth.RecaptchaEnterpriseService recaptchaService;

  public FirebaseAuth(com.google.firebase.FirebaseApp app) {
    this.app = app;
  }

  public synchronized auth.RecaptchaEnterpriseService getRecaptchaService() {
    return recaptchaService;
  }
}
