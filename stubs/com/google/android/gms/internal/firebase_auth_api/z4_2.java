// Stand-in for Firebase Auth's backend POST (the sign-in backend is not rebuilt): the backend takes the request and answers.
package com.google.android.gms.internal.firebase_auth_api;

public class z4_2 {
  public static void w(String url, Object request, l0_2 callback, e0_2 response, d backend) {
    backend.a.add(url);
    backend.a.add(request);
    callback.f(response);
  }
}
