// Stand-in for Firestore's index offset (firebase-firestore is not served): read time, key, batch id.
package model;

public class IndexOffset {
    public static final local.DocumentReadTimeComparator DOCUMENT_COMPARATOR = new local.DocumentReadTimeComparator();
    public final SnapshotVersion readTime;
    public final DocumentKey documentKey;
    public final int largestBatchId;

    public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.largestBatchId = largestBatchId;
    }
}
