// Stand-in for Firestore's query context (firebase-firestore is not served): documentReadCount counts documents read.
package local;

public class QueryContext {
    public int documentReadCount;
}
