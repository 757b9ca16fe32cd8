// Stand-in for Firestore's mutation batch (firebase-firestore is not served): batchId, its id, and its mutations.
package mutation;

import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import model.MutableDocument;

public class MutationBatch {
    public final int batchId;
    public final List<Mutation> mutations;
    /**
     * Stamped when the batch object is built. Firestore's MutationBatch takes localWriteTime as a
     * constructor argument.
     */
    public final Timestamp localWriteTime = new Timestamp(new Date());

    public MutationBatch(int batchId, List<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public HashSet getKeys() {
        HashSet keys = new HashSet();
        for (Mutation mutation : mutations) {
            keys.add(mutation.key);
        }
        return keys;
    }

    // Applies this batch's mutations of doc's key in order and returns the resulting mask.
    public FieldMask applyToLocalView(MutableDocument doc, FieldMask mask) {
        for (Mutation mutation : mutations) {
            if (mutation.key.equals(doc.key)) {
                mask = mutation.applyToLocalView(doc, mask, localWriteTime);
            }
        }
        return mask;
    }
}
