// Stand-in for Firestore's field mask (firebase-firestore is not served); EMPTY is the empty mask.
package mutation;

import java.util.Collections;
import java.util.Set;

public class FieldMask extends mutation.FieldMaskSet {
    public static final FieldMask EMPTY = new FieldMask(Collections.emptySet());

    public FieldMask(Set paths) {
        super(paths);
    }
}
