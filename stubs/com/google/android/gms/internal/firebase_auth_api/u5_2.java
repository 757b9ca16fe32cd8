// Stand-in for Tink's AesGcmParameters (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class u5_2 {
  public final Integer a, b, c;
  public final x4_2 d;

  public u5_2(Integer keyBytes, Integer ivBytes, Integer tagBytes, x4_2 variant) {
    a = keyBytes;
    b = ivBytes;
    c = tagBytes;
    d = variant;
  }
}
