// Stand-in for Firebase Auth's internal backend client, and its copied Tink's key material and keyset handle (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.security.SecureRandom;

public class n3_2 {
  public final Object b;

  public n3_2(Object b) {
    this.b = b;
  }

  public void z(b1_2 request, w_2 callback) {
    f0_2 rpc = (f0_2) b;
    z4_2.w(rpc.b.f("/accounts/mfaEnrollment:finalize", rpc.f), request, new xa(7, this, callback), new m2_2(), (d) rpc.b.b);
  }

  public q5.g_2 v() {
    return new q5.g_2(((ii) b).a);
  }

  // The Android keystore is a device: this stand-in keeps each keyset's key in the app's own preferences.
  public static n3_2 c(Context context, String name) {
    SharedPreferences keys = context.getSharedPreferences("android-keystore", 0);
    String stored = keys.getString(name, null);
    if (stored == null) {
      byte[] key = new byte[32];
      new SecureRandom().nextBytes(key);
      stored = Base64.encodeToString(key, Base64.NO_WRAP);
      keys.edit().putString(name, stored).commit();
    }
    return new n3_2(new ii(Base64.decode(stored, Base64.NO_WRAP)));
  }
}
