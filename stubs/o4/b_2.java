// Stand-in for Firebase Auth's reCAPTCHA call finisher (firebase-auth is not served): runs the call again with the token.
package o4;

import com.google.android.gms.tasks.Continuation;

public interface b_2 extends Continuation {}
