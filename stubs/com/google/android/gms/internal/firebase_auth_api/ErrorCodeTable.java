// Stand-in for Firebase Auth's internal table of error codes (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import android.util.SparseArray;

public class ErrorCodeTable {
  public static final SparseArray CODES = new SparseArray();
}
