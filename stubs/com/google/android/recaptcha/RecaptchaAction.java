// Stand-in for the reCAPTCHA SDK's action name.
package com.google.android.recaptcha;

public class RecaptchaAction {
  public final String action;

  public RecaptchaAction(String action) {
    this.action = action;
  }

  public String toString() {
    return action;
  }
}
