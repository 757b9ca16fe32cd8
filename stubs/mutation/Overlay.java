// Stand-in for Firestore's overlay (firebase-firestore is not served): largestBatchId and its mutation.
package mutation;

public class Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }
}
