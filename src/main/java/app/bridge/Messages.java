// Message building helpers.
package app.bridge;

public final class Messages {
  /**
   * Returns the builder rather than a String, so callers can keep appending to it.
   */
  public static StringBuilder concatBuilder(String... parts) {
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      sb.append(part);
    }
    return sb;
  }

  public static String format(int n, String before, String after) {
    // For example, format(3, "got ", " items") gives "got 3 items".
    return before + n + after;
  }
}
