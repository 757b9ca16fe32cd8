// Stand-in for Firebase Auth's internal call callback (firebase-auth is not served): a response or an error message.
package com.google.android.gms.internal.firebase_auth_api;

public interface BackendCallback {
  void f(BackendResponse response);

  void zza_2(String message);
}
