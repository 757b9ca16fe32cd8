// Stand-in for the document_type values of Firestore's remote_documents (firebase-firestore is not served).
package local;

public enum DocumentType {
    NO_DOCUMENT, FOUND_DOCUMENT, UNKNOWN_DOCUMENT;

    public final int dbValue = ordinal() + 1;

    public static DocumentType forMutableDocument(model.MutableDocument doc) {
        return doc.isNoDocument() ? NO_DOCUMENT : doc.isFoundDocument() ? FOUND_DOCUMENT : UNKNOWN_DOCUMENT;
    }
}
