// Stand-in for Firebase Auth's backend POST (the sign-in backend is not rebuilt): the backend takes the request and answers.
package com.google.android.gms.internal.firebase_auth_api;

public class BackendRequests {
  public static void post(String url, Object request, BackendCallback callback, BackendResponse response, SignInBackend backend) {
    backend.received.add(url);
    backend.received.add(request);
    callback.f(response);
  }
}
