// Stand-in for Firestore's mutable document (firebase-firestore is not served).
package model;


public class MutableDocument {
    public final DocumentKey key;
    // 1 invalid, 2 found, 3 no document, 4 unknown document.
    public int documentType;
    public SnapshotVersion version;
    // The read time.
    public SnapshotVersion readTime = SnapshotVersion.NONE;
    public DocumentData data;
    // 1 synced, 2 has committed mutations, 3 has local mutations.
    public int documentState = 1;

    public MutableDocument(DocumentKey key, int documentType, SnapshotVersion version, DocumentData data) {
        this.key = key;
        this.documentType = documentType;
        this.version = version;
        this.data = data;
    }

    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, 1, SnapshotVersion.NONE, new DocumentData());
    }

    public static MutableDocument newNoDocument(DocumentKey key, SnapshotVersion version) {
        return new MutableDocument(key, 3, version, new DocumentData());
    }

    public boolean isFoundDocument() {
        return documentType == 2;
    }

    public boolean isNoDocument() {
        return documentType == 3;
    }

    @Override
    public String toString() {
        // Leaves out documentState, which Firestore's toString also prints.
        return "Document{" + key + ", type " + documentType + ", version " + version + ", read " + readTime + ", " + data.value + "}";
    }
}
