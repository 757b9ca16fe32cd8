// Stand-in for Tink's primitive set of a keyset (the copy of Tink inside firebase-auth, which is not served): builds the keyset's primitive.
package crypto;

import com.google.android.gms.internal.firebase_auth_api.Aead;

public class PrimitiveSet {
  public final byte[] key;

  public PrimitiveSet(byte[] key) {
    this.key = key;
  }

  public Object getPrimitive(String transformation, Class primitive) {
    return primitive.cast(new Aead(transformation, key));
  }
}
