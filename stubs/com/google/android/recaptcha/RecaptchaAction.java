// TODO-STANDIN
package com.google.android.recaptcha;

public class RecaptchaAction {
}
