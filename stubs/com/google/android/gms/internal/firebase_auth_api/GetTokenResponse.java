// Stand-in for Firebase Auth's token response (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenResponse implements BackendResponse {
  public String refreshToken, accessToken;
  public long expiresIn, issuedAt;

  public static GetTokenResponse fromJson(String json) throws JsonParseException {
    try {
      JSONObject o = new JSONObject(json);
      GetTokenResponse t = new GetTokenResponse();
      t.refreshToken = o.optString("refresh_token", null);
      t.accessToken = o.optString("access_token", null);
      t.expiresIn = o.optLong("expires_in");
      t.issuedAt = o.optLong("issued_at");
      return t;
    } catch (JSONException e) {
      throw new JsonParseException("Failed to parse token response", e);
    }
  }
}
