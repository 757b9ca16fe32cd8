// Stand-in for Firestore's dotted field path.
package model;

import java.util.Collections;
import java.util.List;

public final class FieldPathRef extends BasePathRef {
  public static final FieldPathRef EMPTY_PATH = new FieldPathRef(Collections.emptyList());
  public static final FieldPathRef KEY_PATH = new FieldPathRef(Collections.singletonList("__name__"));

  public FieldPathRef(List<String> segments) {
    super(segments);
  }

  @Override
  protected BasePathRef create(List<String> segments) {
    return new FieldPathRef(segments);
  }

  /**
   * Segments are joined unescaped. Firestore backtick-quotes segments that are not plain
   * identifiers.
   */
  public String canonicalString() {
    return String.join(".", segments);
  }

  @Override
  public String toString() {
    return canonicalString();
  }
}
