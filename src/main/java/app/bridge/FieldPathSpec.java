// The field path a user passes, e.g. "a.b".
package app.bridge;

import java.util.Arrays;

public final class FieldPathSpec {
  public final model.FieldPathRef internalPath;

  public FieldPathSpec(model.FieldPathRef internalPath) {
    this.internalPath = internalPath;
  }

  // Empty segments are kept, so that parsing rejects them.
  public static FieldPathSpec fromDotSeparated(String path) {
    return new FieldPathSpec(new model.FieldPathRef(Arrays.asList(path.split("\\.", -1))));
  }
}
