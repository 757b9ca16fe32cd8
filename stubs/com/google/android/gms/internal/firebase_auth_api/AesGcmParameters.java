// Stand-in for Tink's AesGcmParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class AesGcmParameters {
  public final Integer keySizeBytes, ivSizeBytes, tagSizeBytes;
  public final NamedParameter variant;

  public AesGcmParameters(Integer keyBytes, Integer ivBytes, Integer tagBytes, NamedParameter variant) {
    keySizeBytes = keyBytes;
    ivSizeBytes = ivBytes;
    tagSizeBytes = tagBytes;
    this.variant = variant;
  }
}
