// Stand-in for Tink's HpkeParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class r8_2 {
  public final q8_2 a;
  public final o8_2 b;
  public final n8_2 c;
  public final p8_2 d;

  public r8_2(q8_2 kem, o8_2 kdf, n8_2 aead, p8_2 variant) {
    a = kem;
    b = kdf;
    c = aead;
    d = variant;
  }
}
