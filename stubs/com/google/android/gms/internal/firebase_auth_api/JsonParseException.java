// Stand-in for Firebase Auth's internal JSON parse failure (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class JsonParseException extends Exception {
  public JsonParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
