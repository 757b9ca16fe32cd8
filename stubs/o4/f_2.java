// Stand-in for Firebase Auth's user metadata (firebase-auth is not served).
package o4;

import org.json.JSONObject;

public class f_2 {
  public final long a, b;

  public f_2(long lastSignIn, long creation) {
    a = lastSignIn;
    b = creation;
  }

  public static f_2 a(JSONObject o) {
    return new f_2(o.optLong("lastSignInTimestamp"), o.optLong("creationTimestamp"));
  }
}
