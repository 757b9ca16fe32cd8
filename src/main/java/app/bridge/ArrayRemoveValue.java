// The FieldValue.arrayRemove() placeholder: elements removed from an array.
package app.bridge;

import java.util.List;

/**
 * Stores the caller's list itself, so later changes to that list show through here.
 */
public final class ArrayRemoveValue extends FieldValueSentinel {
  public final List elements;

  public ArrayRemoveValue(List elements) {
    this.elements = elements;
  }

  @Override
  public String methodName() {
    return "FieldValue.arrayRemove";
  }
}
