// Stand-in for Firebase Auth's empty MFA withdraw response (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public class m2_2 implements e0_2 {}
