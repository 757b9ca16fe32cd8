// Stand-in for Play services' precondition checks.
package common;

public class Checks {
  public static void checkState(String message, boolean ok) {
    if (!ok) throw new IllegalStateException(message);
  }

  public static void checkArgument(String message, boolean ok) {
    if (!ok) throw new IllegalArgumentException(message);
  }

  public static void checkNotNull(Object o) {
    if (o == null) throw new NullPointerException("null reference");
  }

  public static void checkNotEmpty(String s) {
    if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
  }
}
