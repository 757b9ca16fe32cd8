// Stand-in for Firebase Auth's backend RPC client (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class BackendRpcClient {
  public final EndpointUrlBuilder urlBuilder;
  public final String apiKey;

  public BackendRpcClient(EndpointUrlBuilder urlBuilder, String apiKey) {
    this.urlBuilder = urlBuilder;
    this.apiKey = apiKey;
  }
}
