// Stand-in for Tink's output prefix helper (the copy of Tink inside firebase-auth, which is not served): empty, TINK (marker 1) or CRUNCHY (marker 0) prefix.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;

public class OutputPrefixUtil {
  public static final Bytes EMPTY_PREFIX = new Bytes(new byte[0]);

  public static Bytes getTinkOutputPrefix(Integer id) {
    return createPrefix(1, id);
  }

  public static Bytes getLegacyOutputPrefix(Integer id) {
    return createPrefix(0, id);
  }

  static Bytes createPrefix(int marker, int id) {
    return new Bytes(ByteBuffer.allocate(5).put((byte) marker).putInt(id).array());
  }
}
