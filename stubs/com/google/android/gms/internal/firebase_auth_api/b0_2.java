// Stand-in for Firebase Auth's endpoint URL builder (firebase-auth is not served); the base URL is a setting.
package com.google.android.gms.internal.firebase_auth_api;

public class b0_2 {
  public final String a;
  public final Object b;

  public b0_2(String baseUrl, d backend) {
    a = baseUrl;
    b = backend;
  }

  public String f(String path, String apiKey) {
    return a + path + "?key=" + apiKey;
  }
}
