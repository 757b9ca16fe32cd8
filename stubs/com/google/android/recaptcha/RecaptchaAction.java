// Stand-in for the reCAPTCHA SDK's action name.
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
