// Stand-in for Tink's AesEaxParameters (the copy of Tink inside firebase-auth, which is not served); same fields as the AES-GCM ones.
package com.google.android.gms.internal.firebase_auth_api;

public class AesEaxParameters extends AesGcmParameters {
  public AesEaxParameters(Integer keyBytes, Integer ivBytes, Integer tagBytes, NamedParameter variant) {
    super(keyBytes, ivBytes, tagBytes, variant);
  }
}
