// Stand-in for Firestore's field mask (firebase-firestore is not served); b is the empty mask.
package h5;

import java.util.Collections;
import java.util.Set;

public class f_2 extends mutation.FieldMaskSet {
    public static final f_2 b = new f_2(Collections.emptySet());

    public f_2(Set paths) {
        super(paths);
    }
}
