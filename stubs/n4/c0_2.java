// Stand-in for Firebase Auth's TotpMultiFactorInfo, the base of the phone one (firebase-auth is not served).
package n4;

import org.json.JSONObject;

public class c0_2 {
  public final String a, b, d;
  public final long c;

  public c0_2(JSONObject o) {
    a = o.optString("uid");
    b = o.optString("displayName");
    c = o.optLong("enrollmentTimestamp");
    d = o.optString("factorIdKey");
  }

  public static c0_2 l(JSONObject o) {
    return new c0_2(o);
  }
}
