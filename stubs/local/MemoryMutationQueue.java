// Stand-in for Firestore's mutation queue, kept in memory (firebase-firestore is not served).
package local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import mutation.MutationBatch;

public class MemoryMutationQueue {
    // Batches in the order they were queued.
    public final ArrayList<MutationBatch> queue = new ArrayList<>();

    public ArrayList getAllMutationBatchesAffectingDocumentKeys(Set keys) {
        ArrayList out = new ArrayList();
        for (MutationBatch batch : queue) {
            if (!Collections.disjoint(batch.getKeys(), keys)) {
                out.add(batch);
            }
        }
        return out;
    }
}
