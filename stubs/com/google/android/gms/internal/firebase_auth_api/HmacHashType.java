// Stand-in for Tink's HMAC hash type (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class HmacHashType extends NamedParameter {
  public static final HmacHashType SHA1 = new HmacHashType("SHA1"), SHA224 = new HmacHashType("SHA224"), SHA256 = new HmacHashType("SHA256"), SHA384 = new HmacHashType("SHA384"), SHA512 = new HmacHashType("SHA512");

  public HmacHashType(String a) {
    super(a);
  }
}
