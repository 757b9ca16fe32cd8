// Stand-in for Firestore's document collections (firebase-firestore is not served): EMPTY_DOCUMENT_MAP, the empty document map.
package model;

public class DocumentCollections {
    public static final sorted.ArraySortedMap EMPTY_DOCUMENT_MAP = new sorted.ArraySortedMap();
}
