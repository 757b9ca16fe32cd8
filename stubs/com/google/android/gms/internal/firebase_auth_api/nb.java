// Stand-in for Tink's HMAC hash type (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class nb extends x4_2 {
  public static final nb b = new nb("SHA1"), c = new nb("SHA224"), d = new nb("SHA256"), e = new nb("SHA384"), f = new nb("SHA512");

  public nb(String a) {
    super(a);
  }
}
