// Stand-in for Firebase Auth's internal callback adapters (firebase-auth is not served); kind 7 hands a backend answer to an AuthResultCallback.
package com.google.android.gms.internal.firebase_auth_api;

public class CallbackAdapter implements BackendCallback, channels.CallReceiver {
  public int kind;
  public Object owner, callback;

  public CallbackAdapter(int kind, Object owner, Object callback) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  // Kind 1: made by the kind-1 Coordinator from its helper's value.
  public CallbackAdapter(Object value, app.bridge.SharedMarker marker, int kind, boolean flag) {
    this(kind, value, marker);
  }

  public void f(BackendResponse response) {
    ((AuthResultCallback) callback).onSuccess();
  }

  public void zza_2(String message) {
    ((AuthResultCallback) callback).onFailure(model.FirestoreUtil.authErrorStatus(message));
  }

  // Kind 11, the keyboard channel's handler: owner is the handler whose target holds the pressed keys.
  public CallbackAdapter(app.bridge.MultiPlatformHandler keyboard) {
    this(11, keyboard, null);
  }

  @Override
  public void onMethodCall(platform.ChannelCall call, platform.ChannelResult result) {
    if (!call.method.equals("getKeyboardState")) {
      result.notImplemented();
      return;
    }
    Object keys = ((app.bridge.MultiPlatformHandler) owner).target;
    result.success(keys != null ? keys : new java.util.HashMap());
  }
}
