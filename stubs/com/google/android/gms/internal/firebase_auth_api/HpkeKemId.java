// Stand-in for Tink's HPKE KEM id (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HpkeKemId extends NamedParameter {
  public HpkeKemId(String a) {
    super(a);
  }
}
