// Stand-in for Firebase Auth's internal callback adapters (firebase-auth is not served); kind 7 hands a backend answer to a w_2.
package com.google.android.gms.internal.firebase_auth_api;

public class xa implements l0_2, channels.CallReceiver {
  public int kind;
  public Object b, c;

  public xa(int kind, Object b, Object c) {
    this.kind = kind;
    this.b = b;
    this.c = c;
  }

  // Kind 1: made by the kind-1 Coordinator from its helper's value.
  public xa(Object value, app.bridge.s_2 marker, int kind, boolean flag) {
    this(kind, value, marker);
  }

  public void f(e0_2 response) {
    ((w_2) c).b();
  }

  public void zza_2(String message) {
    ((w_2) c).a(a.a_2.Y(message));
  }

  // Kind 11, the keyboard channel's handler: b is the handler whose target holds the pressed keys.
  public xa(app.bridge.MultiPlatformHandler keyboard) {
    this(11, keyboard, null);
  }

  @Override
  public void onMethodCall(platform.ChannelCall call, platform.ChannelResult result) {
    if (!call.method.equals("getKeyboardState")) {
      result.notImplemented();
      return;
    }
    Object keys = ((app.bridge.MultiPlatformHandler) b).target;
    result.success(keys != null ? keys : new java.util.HashMap());
  }
}
