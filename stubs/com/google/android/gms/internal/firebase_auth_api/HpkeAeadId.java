// Stand-in for Tink's HPKE AEAD id (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HpkeAeadId extends NamedParameter {
  public HpkeAeadId(String a) {
    super(a);
  }
}
