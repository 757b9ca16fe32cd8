// Stand-in for Tink's AesCtrHmacAeadKey (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class n5_2 {
  public final r5_2 a;
  public final n3_2 b, c;
  public final ii d;
  public final Integer e;

  public n5_2(r5_2 a, n3_2 aesKey, n3_2 hmacKey, ii prefix, Integer id) {
    this.a = a;
    b = aesKey;
    c = hmacKey;
    d = prefix;
    e = id;
  }
}
