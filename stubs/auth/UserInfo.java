// Stand-in for Firebase Auth's user info entry (firebase-auth is not served).
package auth;

import com.google.android.gms.internal.firebase_auth_api.JsonParseException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
  public String userId, providerId, displayName, email, phoneNumber;

  public static UserInfo fromJson(String json) throws JsonParseException {
    try {
      JSONObject o = new JSONObject(json);
      UserInfo info = new UserInfo();
      info.userId = o.optString("userId");
      info.providerId = o.optString("providerId");
      info.displayName = o.optString("displayName", null);
      info.email = o.optString("email", null);
      info.phoneNumber = o.optString("phoneNumber", null);
      return info;
    } catch (JSONException ex) {
      throw new JsonParseException("Failed to unpack UserInfo from JSON", ex);
    }
  }
}
