// Stand-in for Firestore's array remove transform: elements removed.
package mutation;

import java.util.List;

public final class ArrayRemoveOp {
  public final List elements;

  public ArrayRemoveOp(List elements) {
    this.elements = elements;
  }
}
