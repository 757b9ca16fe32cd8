// Stand-in for Firebase Auth's endpoint URL builder (firebase-auth is not served); the base URL is a setting.
package com.google.android.gms.internal.firebase_auth_api;

public class EndpointUrlBuilder {
  public final String baseUrl;
  public final Object backend;

  public EndpointUrlBuilder(String baseUrl, SignInBackend backend) {
    this.baseUrl = baseUrl;
    this.backend = backend;
  }

  public String buildUrl(String path, String apiKey) {
    return baseUrl + path + "?key=" + apiKey;
  }
}
