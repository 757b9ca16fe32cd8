// Stand-in for FirebaseAuthException (firebase-auth is not served): a carries the error code.
package n4;

public class j_2 extends Exception {
  public final String a;

  public j_2(String code, String message) {
    super(message);
    a = code;
  }
}
