// Stand-in for the document_type values of Firestore's remote_documents (firebase-firestore is not served).
package f5;

public enum q0_2 {
    NO_DOCUMENT, FOUND_DOCUMENT, UNKNOWN_DOCUMENT;

    public final int a = ordinal() + 1;

    public static q0_2 a(g5.l_2 doc) {
        return doc.e() ? NO_DOCUMENT : doc.d() ? FOUND_DOCUMENT : UNKNOWN_DOCUMENT;
    }
}
