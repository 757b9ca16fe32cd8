// Stand-in for Firebase Auth's user info entry (firebase-auth is not served).
package o4;

import com.google.android.gms.internal.firebase_auth_api.ji;
import org.json.JSONException;
import org.json.JSONObject;

public class p0_2 {
  public String a, b, c, d, e;

  public static p0_2 i(String json) throws ji {
    try {
      JSONObject o = new JSONObject(json);
      p0_2 info = new p0_2();
      info.a = o.optString("userId");
      info.b = o.optString("providerId");
      info.c = o.optString("displayName", null);
      info.d = o.optString("email", null);
      info.e = o.optString("phoneNumber", null);
      return info;
    } catch (JSONException ex) {
      throw new ji("Failed to unpack UserInfo from JSON", ex);
    }
  }
}
