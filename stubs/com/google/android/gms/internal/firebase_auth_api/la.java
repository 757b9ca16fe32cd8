// Stand-in for Tink's output prefix helper (the copy of Tink inside firebase-auth, which is not served): empty, TINK (marker 1) or CRUNCHY (marker 0) prefix.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;

public class la {
  public static final ii a = new ii(new byte[0]);

  public static ii a(Integer id) {
    return c(1, id);
  }

  public static ii b(Integer id) {
    return c(0, id);
  }

  static ii c(int marker, int id) {
    return new ii(ByteBuffer.allocate(5).put((byte) marker).putInt(id).array());
  }
}
