// Stand-in for Tink's HmacParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HmacParameters {
  public final Integer keySizeBytes, tagSizeBytes;
  public final HmacVariant variant;
  public final HmacHashType hashType;

  public HmacParameters(Integer keyBytes, Integer tagBytes, HmacVariant variant, HmacHashType hash) {
    keySizeBytes = keyBytes;
    tagSizeBytes = tagBytes;
    this.variant = variant;
    hashType = hash;
  }
}
