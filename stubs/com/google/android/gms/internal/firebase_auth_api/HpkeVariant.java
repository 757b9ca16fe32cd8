// Stand-in for Tink's HPKE parameters variant (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HpkeVariant extends NamedParameter {
  public HpkeVariant(String a) {
    super(a);
  }
}
