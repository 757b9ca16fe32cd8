// Stand-in for Firestore's mutation batch (firebase-firestore is not served): a its id, c its mutations.
package h5;

import g4.p_2;
import g5.l_2;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class i_2 {
    public final int a;
    public final List<h_2> c;
    public final p_2 d = new p_2(new Date());

    public i_2(int a, List<h_2> c) {
        this.a = a;
        this.c = c;
    }

    public HashSet b() {
        HashSet keys = new HashSet();
        for (h_2 mutation : c) {
            keys.add(mutation.a);
        }
        return keys;
    }

    // Applies this batch's mutations of doc's key in order and returns the resulting mask.
    public f_2 a(l_2 doc, f_2 mask) {
        for (h_2 mutation : c) {
            if (mutation.a.equals(doc.a)) {
                mask = mutation.a(doc, mask, d);
            }
        }
        return mask;
    }
}
