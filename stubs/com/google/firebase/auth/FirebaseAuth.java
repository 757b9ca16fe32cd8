// Stand-in for Firebase Auth's entry point (firebase-auth is not served).
package com.google.firebase.auth;

public class FirebaseAuth {
  public final g4.h_2 a;
  public y3.o l;

  public FirebaseAuth(g4.h_2 a) {
    this.a = a;
  }

  public synchronized y3.o v() {
    return l;
  }
}
