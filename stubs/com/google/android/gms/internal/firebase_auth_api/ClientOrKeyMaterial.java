// Stand-in for Firebase Auth's internal backend client, and its copied Tink's key material and keyset handle (firebase-auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.security.SecureRandom;

public class ClientOrKeyMaterial {
  public final Object wrapped;

  public ClientOrKeyMaterial(Object wrapped) {
    this.wrapped = wrapped;
  }

  public void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest request, AuthResultCallback callback) {
    BackendRpcClient rpc = (BackendRpcClient) wrapped;
    BackendRequests.post(rpc.urlBuilder.buildUrl("/accounts/mfaEnrollment:finalize", rpc.apiKey), request, new CallbackAdapter(7, this, callback), new WithdrawMfaResponse(), (SignInBackend) rpc.urlBuilder.backend);
  }

  public crypto.PrimitiveSet getPrimitiveSet() {
    return new crypto.PrimitiveSet(((Bytes) wrapped).data);
  }

  // The Android keystore is a device: this stand-in keeps each keyset's key in the app's own preferences.
  public static ClientOrKeyMaterial loadOrCreate(Context context, String name) {
    SharedPreferences keys = context.getSharedPreferences("android-keystore", 0);
    String stored = keys.getString(name, null);
    if (stored == null) {
      byte[] key = new byte[32];
      new SecureRandom().nextBytes(key);
      stored = Base64.encodeToString(key, Base64.NO_WRAP);
      keys.edit().putString(name, stored).commit();
    }
    return new ClientOrKeyMaterial(new Bytes(Base64.decode(stored, Base64.NO_WRAP)));
  }
}
