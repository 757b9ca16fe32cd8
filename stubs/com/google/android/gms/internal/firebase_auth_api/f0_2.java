// Stand-in for Firebase Auth's backend RPC client (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class f0_2 {
  public final b0_2 b;
  public final String f;

  public f0_2(b0_2 b, String apiKey) {
    this.b = b;
    f = apiKey;
  }
}
