// Stand-in for Firestore's field mask: the set of field paths a write touches.
package mutation;

import java.util.Set;

public class FieldMaskSet {
  public final Set paths;

  public FieldMaskSet(Set paths) {
    this.paths = paths;
  }
}
