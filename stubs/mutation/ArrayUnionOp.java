// Stand-in for Firestore's array union transform: elements added if missing.
package mutation;

import java.util.List;

public final class ArrayUnionOp {
  public final List elements;

  public ArrayUnionOp(List elements) {
    this.elements = elements;
  }
}
