// TODO-STANDIN
package com.google.firebase.auth;

public class FirebaseAuth {
}
