// Stand-in for Tink's HPKE KDF id (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HpkeKdfId extends NamedParameter {
  public HpkeKdfId(String a) {
    super(a);
  }
}
