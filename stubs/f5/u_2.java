// Stand-in for Firestore's mutation queue, kept in memory (firebase-firestore is not served).
package f5;

import h5.i_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class u_2 {
    // Batches in the order they were queued.
    public final ArrayList<i_2> a = new ArrayList<>();

    public ArrayList k(Set keys) {
        ArrayList out = new ArrayList();
        for (i_2 batch : a) {
            if (!Collections.disjoint(batch.b(), keys)) {
                out.add(batch);
            }
        }
        return out;
    }
}
