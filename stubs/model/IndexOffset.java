// Stand-in for Firestore's index offset (firebase-firestore is not served): read time, key, batch id.
package model;

public class IndexOffset {
    public static final local.DocumentReadTimeComparator DOCUMENT_COMPARATOR = new local.DocumentReadTimeComparator();
    public final SnapshotVersion readTime;
    public final DocumentKey documentKey;
    public final int largestBatchId;

    public IndexOffset(SnapshotVersion a, DocumentKey b, int c) {
        this.readTime = a;
        this.documentKey = b;
        this.largestBatchId = c;
    }
}
