// Stand-in for Firebase Auth's user metadata (firebase-auth is not served).
package auth;

import org.json.JSONObject;

public class UserMetadata {
  public final long lastSignInTimestamp, creationTimestamp;

  public UserMetadata(long lastSignIn, long creation) {
    lastSignInTimestamp = lastSignIn;
    creationTimestamp = creation;
  }

  public static UserMetadata fromJson(JSONObject o) {
    return new UserMetadata(o.optLong("lastSignInTimestamp"), o.optLong("creationTimestamp"));
  }
}
