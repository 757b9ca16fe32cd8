// Stand-in for Tink's AesCtrHmacAeadParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class r5_2 {
  public final int a, b;
  public final x4_2 e;

  public r5_2(int aesKeyBytes, int hmacKeyBytes, x4_2 variant) {
    a = aesKeyBytes;
    b = hmacKeyBytes;
    e = variant;
  }

  public boolean a() {
    return e != x4_2.s;
  }
}
