// Stand-in for Tink's Bytes (the copy of Tink inside firebase-auth, which is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class Bytes {
  public final byte[] data;

  public Bytes(byte[] data) {
    this.data = data;
  }
}
