// The field path a user passes, e.g. "a.b".
package app.bridge;

import java.util.Arrays;

public final class FieldPathSpec {
  public final model.FieldPathRef internalPath;

  public FieldPathSpec(model.FieldPathRef internalPath) {
    this.internalPath = internalPath;
  }

  // A path that is empty, begins or ends with '.', or contains '..' is refused.
  public static FieldPathSpec fromDotSeparated(String path) {
    if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
      throw new IllegalArgumentException("Invalid field path (" + path
          + "): it must not be empty, begin or end with '.', or contain '..'");
    }
    // A limit of -1 keeps empty parts, though the checks above already refuse them. "a.b" gives
    // segments [a, b]. Dots split wherever they fall, and segments are not trimmed or unescaped,
    // so "a b" stays one segment.
    return new FieldPathSpec(new model.FieldPathRef(Arrays.asList(path.split("\\.", -1))));
  }
}
