// Stand-in for Tink's primitive set of a keyset (the copy of Tink inside firebase-auth, which is not served): builds the keyset's primitive.
package q5;

import com.google.android.gms.internal.firebase_auth_api.t4_2;

public class g_2 {
  public final byte[] a;

  public g_2(byte[] key) {
    a = key;
  }

  public Object T(String transformation, Class primitive) {
    return primitive.cast(new t4_2(transformation, a));
  }
}
