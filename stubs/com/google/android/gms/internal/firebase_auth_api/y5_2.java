// Stand-in for Tink's AesEaxParameters (the copy of Tink inside firebase-auth, which is not served); same fields as the AES-GCM ones.
package com.google.android.gms.internal.firebase_auth_api;

public class y5_2 extends u5_2 {
  public y5_2(Integer keyBytes, Integer ivBytes, Integer tagBytes, x4_2 variant) {
    super(keyBytes, ivBytes, tagBytes, variant);
  }
}
