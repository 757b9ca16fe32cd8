// Stand-in for Tink's named parameter values (the copy of Tink inside firebase-auth, which is not served); here the AEAD output prefix variants.
package com.google.android.gms.internal.firebase_auth_api;

public class x4_2 {
  public static final x4_2 r = new x4_2("TINK"), f = new x4_2("CRUNCHY"), s = new x4_2("NO_PREFIX");
  public final String a;

  public x4_2(String a) {
    this.a = a;
  }

  public String toString() {
    return a;
  }
}
