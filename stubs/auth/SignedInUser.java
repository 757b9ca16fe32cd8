// Stand-in for Firebase Auth's signed-in user (firebase-auth is not served).
package auth;

import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;
import java.util.List;

public class SignedInUser {
  public final com.google.firebase.FirebaseApp app;
  public final List userInfos;
  public GetTokenResponse cachedTokenState;
  public String version;
  public Boolean anonymous;
  public UserMetadata metadata;
  public List multiFactorInfos, passkeyInfos;

  public SignedInUser(com.google.firebase.FirebaseApp app, List userInfos) {
    this.app = app;
    this.userInfos = userInfos;
  }

  public void setMultiFactorInfos(List factors) {
    multiFactorInfos = factors;
  }
}
