// Stand-in for Tink's HPKE AEAD id (Tink is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class n8_2 extends x4_2 {
  public n8_2(String a) {
    super(a);
  }
}
