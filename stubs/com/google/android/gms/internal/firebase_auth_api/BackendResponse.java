// Stand-in for Firebase Auth's internal backend response marker (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public interface BackendResponse {}
