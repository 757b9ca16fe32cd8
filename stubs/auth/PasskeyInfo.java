// Stand-in for Firebase Auth's passkey info (firebase-auth is not served).
package auth;

import org.json.JSONObject;

public class PasskeyInfo {
  public final String name, credentialId;

  public PasskeyInfo(String name, String credentialId) {
    this.name = name;
    this.credentialId = credentialId;
  }

  public static PasskeyInfo fromJson(JSONObject o) {
    return new PasskeyInfo(o.optString("name"), o.optString("credentialId"));
  }
}
