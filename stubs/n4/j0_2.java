// Stand-in for Firebase Auth's passkey info (firebase-auth is not served).
package n4;

import org.json.JSONObject;

public class j0_2 {
  public final String a, b;

  public j0_2(String name, String credentialId) {
    a = name;
    b = credentialId;
  }

  public static j0_2 j(JSONObject o) {
    return new j0_2(o.optString("name"), o.optString("credentialId"));
  }
}
