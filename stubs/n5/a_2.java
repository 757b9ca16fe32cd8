// Stand-in for Tink's failure helper (the copy of Tink inside firebase-auth, which is not served): throws a GeneralSecurityException unchecked.
package n5;

import java.security.GeneralSecurityException;

public class a_2 {
  public static void g(String message) {
    a_2.<RuntimeException>h(new GeneralSecurityException(message));
  }

  static <T extends Throwable> void h(Throwable t) throws T {
    throw (T) t;
  }
}
