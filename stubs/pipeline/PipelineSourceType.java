// Stand-in for Firestore's pipeline source types (firebase-firestore is not served).
package pipeline;

public enum PipelineSourceType {
    COLLECTION, COLLECTION_GROUP, DATABASE, DOCUMENTS
}
