// The FieldValue.arrayUnion() placeholder: elements added to an array if missing.
package app.bridge;

import java.util.List;

public final class ArrayUnionValue extends FieldValueSentinel {
  /**
   * Stores the caller's list itself rather than a copy, so later edits to it show through.
   */
  public final List elements;

  public ArrayUnionValue(List elements) {
    this.elements = elements;
  }

  @Override
  public String methodName() {
    return "FieldValue.arrayUnion";
  }
}
