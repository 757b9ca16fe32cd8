// Stand-in for Firestore's query-or-pipeline (firebase-firestore is not served).
package query;

public interface QueryOrPipeline {
}
