// Stand-in for Firebase Auth's PhoneMultiFactorInfo (firebase-auth is not served).
package auth;

import org.json.JSONObject;

/**
 * In Firebase Auth this class extends MultiFactorInfo, not TotpMultiFactorInfo.
 */
public class PhoneMultiFactorInfo extends TotpMultiFactorInfo {
  public final String phoneNumber;

  public PhoneMultiFactorInfo(JSONObject o) {
    super(o);
    phoneNumber = o.optString("phoneNumber");
  }

  public static PhoneMultiFactorInfo fromJson(JSONObject o) {
    return new PhoneMultiFactorInfo(o);
  }
}
