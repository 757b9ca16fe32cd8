// Stand-in for Tink's failure helper (the copy of Tink inside firebase-auth, which is not served): throws a GeneralSecurityException unchecked.
package crypto;

import java.security.GeneralSecurityException;

public class SecurityErrors {
  public static void fail(String message) {
    SecurityErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
  }

  static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
