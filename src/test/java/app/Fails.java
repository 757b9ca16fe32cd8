/*
 * Lets tests compare failures as plain strings. Only RuntimeException is caught, so an Error still
 * propagates to the caller.
 */
package app;

// Runs r and tells how it failed: the exception's simple name and message, or null when it did not.
final class Fails {
  static String of(Runnable r) {
    try {
      r.run();
    } catch (RuntimeException e) {
      return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
    return null;
  }
}
