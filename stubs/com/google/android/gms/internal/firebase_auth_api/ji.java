// Stand-in for Firebase Auth's internal JSON parse failure (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class ji extends Exception {
  public ji(String message, Throwable cause) {
    super(message, cause);
  }
}
