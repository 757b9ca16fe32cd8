// Stand-in for the sign-in backend (not rebuilt): records what it is sent.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;

public class SignInBackend {
  public final ArrayList received = new ArrayList();
}
