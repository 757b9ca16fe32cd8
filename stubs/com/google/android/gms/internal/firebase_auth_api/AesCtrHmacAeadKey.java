// Stand-in for Tink's AesCtrHmacAeadKey (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class AesCtrHmacAeadKey {
  public final AesCtrHmacAeadParameters parameters;
  public final ClientOrKeyMaterial aesKeyBytes, hmacKeyBytes;
  public final Bytes outputPrefix;
  public final Integer idRequirement;

  public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, ClientOrKeyMaterial aesKey, ClientOrKeyMaterial hmacKey, Bytes prefix, Integer id) {
    this.parameters = parameters;
    aesKeyBytes = aesKey;
    hmacKeyBytes = hmacKey;
    outputPrefix = prefix;
    idRequirement = id;
  }
}
