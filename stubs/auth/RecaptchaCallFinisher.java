// Stand-in for Firebase Auth's reCAPTCHA call finisher (firebase-auth is not served): runs the call again with the token.
package auth;

import com.google.android.gms.tasks.Continuation;

public interface RecaptchaCallFinisher extends Continuation {}
