// Stand-in for reCAPTCHA's action name (the reCAPTCHA SDK is not served).
package com.google.android.recaptcha;

public class RecaptchaAction {
  public final String a;

  public RecaptchaAction(String a) {
    this.a = a;
  }

  public String toString() {
    return a;
  }
}
