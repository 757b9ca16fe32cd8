// Stand-in for Firebase Auth's PhoneMultiFactorInfo (firebase-auth is not served).
package n4;

import org.json.JSONObject;

public class z_2 extends c0_2 {
  public final String e;

  public z_2(JSONObject o) {
    super(o);
    e = o.optString("phoneNumber");
  }

  public static z_2 l(JSONObject o) {
    return new z_2(o);
  }
}
