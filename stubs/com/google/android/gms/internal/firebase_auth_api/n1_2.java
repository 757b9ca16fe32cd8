// Stand-in for Firebase Auth's token response (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class n1_2 implements e0_2 {
  public String a, b;
  public long c, d;

  public static n1_2 i(String json) throws ji {
    try {
      JSONObject o = new JSONObject(json);
      n1_2 t = new n1_2();
      t.a = o.optString("refresh_token", null);
      t.b = o.optString("access_token", null);
      t.c = o.optLong("expires_in");
      t.d = o.optLong("issued_at");
      return t;
    } catch (JSONException e) {
      throw new ji("Failed to parse token response", e);
    }
  }
}
