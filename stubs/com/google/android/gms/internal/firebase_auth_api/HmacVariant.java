// Stand-in for Tink's HMAC parameters variant (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HmacVariant extends NamedParameter {
  public HmacVariant(String a) {
    super(a);
  }
}
