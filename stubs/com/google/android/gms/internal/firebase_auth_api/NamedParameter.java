// Stand-in for Tink's named parameter values (the copy of Tink inside firebase-auth, which is not served); here the AEAD output prefix variants.
package com.google.android.gms.internal.firebase_auth_api;

public class NamedParameter {
  public static final NamedParameter TINK = new NamedParameter("TINK"), CRUNCHY = new NamedParameter("CRUNCHY"), NO_PREFIX = new NamedParameter("NO_PREFIX");
  public final String name;

  public NamedParameter(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
