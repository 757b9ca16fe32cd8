// Stand-in for the argument-failure helper: throws IllegalArgumentException with the message.
package failures;

public final class ErrorHelper {
  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
