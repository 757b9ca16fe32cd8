// Stand-in for Firestore's query wrapped as a query-or-pipeline (firebase-firestore is not served).
package query;

public class QueryWrapper implements QueryOrPipeline {
    public final Query query;

    public QueryWrapper(Query query) {
        this.query = query;
    }
}
