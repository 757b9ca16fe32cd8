// Stand-in for Tink's AeadConfig (the copy of Tink inside firebase-auth, which is not served): the AEAD is AES-GCM from javax.crypto.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public class ea {
  public static final String b = "AES/GCM/NoPadding";

  public static void u() throws GeneralSecurityException {
    Cipher.getInstance(b);
  }
}
