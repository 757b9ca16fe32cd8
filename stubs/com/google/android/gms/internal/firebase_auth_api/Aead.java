// Stand-in for Tink's Aead primitive (the copy of Tink inside firebase-auth, which is not served): AES-GCM through javax.crypto, the 12-byte IV before the ciphertext.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aead {
  final String transformation;
  final SecretKeySpec key;

  public Aead(String transformation, byte[] key) {
    this.transformation = transformation;
    this.key = new SecretKeySpec(key, "AES");
  }

  /**
   * Output is the IV followed by ciphertext and tag, with no key-id prefix, unlike Tink keysets
   * that use TINK or CRUNCHY output prefixes.
   */
  public byte[] encrypt(byte[] plain, byte[] aad) throws GeneralSecurityException {
    byte[] iv = new byte[12];
    new SecureRandom().nextBytes(iv);
    byte[] out = initCipher(Cipher.ENCRYPT_MODE, iv, aad).doFinal(plain);
    return ByteBuffer.allocate(12 + out.length).put(iv).put(out).array();
  }

  public byte[] decrypt(byte[] sealed, byte[] aad) throws GeneralSecurityException {
    return initCipher(Cipher.DECRYPT_MODE, sealed, aad).doFinal(sealed, 12, sealed.length - 12);
  }

  Cipher initCipher(int mode, byte[] iv, byte[] aad) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance(transformation);
    cipher.init(mode, key, new GCMParameterSpec(128, iv, 0, 12));
    if (aad != null) cipher.updateAAD(aad);
    return cipher;
  }
}
