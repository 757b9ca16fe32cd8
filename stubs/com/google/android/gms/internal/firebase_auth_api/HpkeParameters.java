// Stand-in for Tink's HpkeParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HpkeParameters {
  public final HpkeKemId kemId;
  public final HpkeKdfId kdfId;
  public final HpkeAeadId aeadId;
  public final HpkeVariant variant;

  public HpkeParameters(HpkeKemId kem, HpkeKdfId kdf, HpkeAeadId aead, HpkeVariant variant) {
    kemId = kem;
    kdfId = kdf;
    aeadId = aead;
    this.variant = variant;
  }
}
