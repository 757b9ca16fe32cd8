// Stand-in for Firestore's pipeline source types (firebase-firestore is not served).
package d5;

public enum a0_2 {
    COLLECTION, COLLECTION_GROUP, DATABASE, DOCUMENTS
}
