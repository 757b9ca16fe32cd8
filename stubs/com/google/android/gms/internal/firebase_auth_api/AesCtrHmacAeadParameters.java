// Stand-in for Tink's AesCtrHmacAeadParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class AesCtrHmacAeadParameters {
  public final int aesKeySizeBytes, hmacKeySizeBytes;
  public final NamedParameter variant;

  public AesCtrHmacAeadParameters(int aesKeyBytes, int hmacKeyBytes, NamedParameter variant) {
    aesKeySizeBytes = aesKeyBytes;
    hmacKeySizeBytes = hmacKeyBytes;
    this.variant = variant;
  }

  public boolean hasIdRequirement() {
    return variant != NamedParameter.NO_PREFIX;
  }
}
