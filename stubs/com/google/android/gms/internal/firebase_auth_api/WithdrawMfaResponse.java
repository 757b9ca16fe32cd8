// Stand-in for Firebase Auth's empty MFA withdraw response (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class WithdrawMfaResponse implements BackendResponse {}
