// Stand-in for FirebaseAuthException (firebase-auth is not served): errorCode carries the error code.
package auth;

/**
 * Extends Exception directly and has no getErrorCode(); Firebase Auth's class extends
 * FirebaseException and exposes the code through getErrorCode().
 */
public class FirebaseAuthException extends Exception {
  public final String errorCode;

  public FirebaseAuthException(String code, String message) {
    super(message);
    errorCode = code;
  }
}
