// Stand-in for Firebase Auth's internal call callback (firebase-auth is not served): a response or an error message.
package com.google.android.gms.internal.firebase_auth_api;

public interface l0_2 {
  void f(e0_2 response);

  void zza_2(String message);
}
