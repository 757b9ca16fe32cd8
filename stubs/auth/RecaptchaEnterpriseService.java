// Stand-in for the reCAPTCHA Enterprise service (not rebuilt): records each token request and answers with a new token.
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.UUID;

public class RecaptchaEnterpriseService {
  public final ArrayList tokenRequests = new ArrayList();

  public RecaptchaEnterpriseService(com.google.firebase.FirebaseApp app, FirebaseAuth auth) {
  }

  public Task requestToken(String tenant, Boolean refresh, RecaptchaAction action) {
    tokenRequests.add(tenant + " " + action + " " + refresh);
    return Tasks.forResult(UUID.randomUUID().toString());
  }
}
