// Stand-in for Firestore's internal assertions: a failed one is an IllegalStateException.
package core;

/**
 * Firestore's own assertions throw AssertionError instead.
 */
public final class Invariants {
  public static void check(String message, boolean condition) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  public static void fail(String format, Object... args) {
    throw new IllegalStateException(String.format(format, args));
  }
}
