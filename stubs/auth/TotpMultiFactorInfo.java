// Stand-in for Firebase Auth's TotpMultiFactorInfo, the base of the phone one (firebase-auth is not served).
package auth;

import org.json.JSONObject;

public class TotpMultiFactorInfo {
  public final String uid, displayName, factorId;
  public final long enrollmentTimestamp;

  public TotpMultiFactorInfo(JSONObject o) {
    uid = o.optString("uid");
    displayName = o.optString("displayName");
    enrollmentTimestamp = o.optLong("enrollmentTimestamp");
    factorId = o.optString("factorIdKey");
  }

  public static TotpMultiFactorInfo fromJson(JSONObject o) {
    return new TotpMultiFactorInfo(o);
  }
}
