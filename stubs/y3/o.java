// Stand-in for the reCAPTCHA Enterprise service (not rebuilt): records each token request and answers with a new token.
package y3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.UUID;

public class o {
  public final ArrayList c = new ArrayList();

  public o(g4.h_2 app, FirebaseAuth auth) {
  }

  public Task o(String tenant, Boolean refresh, RecaptchaAction action) {
    c.add(tenant + " " + action + " " + refresh);
    return Tasks.forResult(UUID.randomUUID().toString());
  }
}
