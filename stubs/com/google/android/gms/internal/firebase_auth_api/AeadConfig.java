// Stand-in for Tink's AeadConfig (the copy of Tink inside firebase-auth, which is not served): the AEAD is AES-GCM from javax.crypto.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * Registers nothing, unlike Tink's AeadConfig; it only checks that AES-GCM is available.
 */
public class AeadConfig {
  public static final String AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding";

  public static void register() throws GeneralSecurityException {
    Cipher.getInstance(AES_GCM_TRANSFORMATION);
  }
}
