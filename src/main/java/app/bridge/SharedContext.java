// One parse step of user data (accumulator, field path, inside an array), or a rectangle being widened.
package app.bridge;

import java.util.ArrayList;

public final class SharedContext {
  public boolean flag;
  /**
   * Holds a ParseAccumulator in the parse role and a 16-element matrix in the rectangle role. Each
   * method casts it, so the call must match the role.
   */
  public Object context;
  /**
   * Holds the current FieldPathRef while parsing, which may be null, or the four bounds while
   * widening.
   */
  public Object value;

  public SharedContext() {}

  public SharedContext(Object context, Object value, boolean flag) {
    this.context = context;
    this.value = value;
    this.flag = flag;
  }

  // Sources 1 to 3 (set, merge set, update) write a document; 4 and 5 are query arguments.
  public boolean isWrite() {
    int source = ((com.google.android.gms.common.api.internal.ParseAccumulator) context).dataSource;
    // Values outside 1 to 5, such as 0, also count as not a write.
    return source >= 1 && source <= 3;
  }

  public void checkSegment(String name) {
    if (name.isEmpty()) {
      // Only empty names are refused; whitespace or other characters pass this check.
      throw error("Invalid field path. Field names must not be empty");
    }
  }

  public IllegalArgumentException error(String msg) {
    model.FieldPathRef path = (model.FieldPathRef) value;
    // The error is returned, not thrown, and callers such as checkSegment throw it. A null or
    // empty path leaves msg unchanged; otherwise " (found in field <canonical path>)" is appended.
    if (path != null && !path.isEmpty()) {
      msg = msg + " (found in field " + path.canonicalString() + ")";
    }
    return new IllegalArgumentException(msg);
  }

  /**
   * Transforms are appended in call order, and nothing removes an earlier one for the same path,
   * so duplicates accumulate.
   */
  public void addTransform(model.FieldPathRef path, Object operation) {
    ((ArrayList) ((com.google.android.gms.common.api.internal.ParseAccumulator) context).fieldTransforms)
        .add(new mutation.FieldTransformEntry(path, operation));
  }

  // Rectangle role: context is a column-major 4x4 matrix, value the bounds (left, right, top, bottom) to widen,
  // flag whether the matrix is affine (no division by w).
  public void includePoint(double x, double y) {
    double[] m = (double[]) context;
    double[] bounds = (double[]) value;
    // With an identity matrix and point (2, 3), w = 0*2 + 0*3 + 1 = 1, px = 2 and py = 3, so
    // bounds (0, 1, 0, 1) become (0, 2, 0, 3). A w of zero yields infinite or NaN coordinates,
    // which Math.min and Math.max carry into the bounds.
    double w = flag ? 1.0d : m[3] * x + m[7] * y + m[15];
    double px = (m[0] * x + m[4] * y + m[12]) / w;
    double py = (m[1] * x + m[5] * y + m[13]) / w;
    // Bounds only ever grow from what the caller seeded them with.
    bounds[0] = Math.min(bounds[0], px);
    bounds[1] = Math.max(bounds[1], px);
    bounds[2] = Math.min(bounds[2], py);
    bounds[3] = Math.max(bounds[3], py);
  }
}
