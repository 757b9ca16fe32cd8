// Stand-in for Tink's Bytes (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class ii {
  public final byte[] a;

  public ii(byte[] a) {
    this.a = a;
  }
}
