// Stand-in for Tink's HmacParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class ob {
  public final Integer a, b;
  public final mb c;
  public final nb d;

  public ob(Integer keyBytes, Integer tagBytes, mb variant, nb hash) {
    a = keyBytes;
    b = tagBytes;
    c = variant;
    d = hash;
  }
}
