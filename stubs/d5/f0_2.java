// Stand-in for Firestore's query-or-pipeline (firebase-firestore is not served).
package d5;

public interface f0_2 {
}
