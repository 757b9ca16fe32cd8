// Stand-in for Firebase Auth's internal result callback (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface AuthResultCallback {
  void onFailure(Status failure);

  void onSuccess();
}
