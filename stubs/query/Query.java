// Stand-in for Firestore's query (firebase-firestore is not served): its path, and collectionGroup, a collection group.
package query;

public class Query {
    public final model.ResourcePath path;
    public final String collectionGroup;
    public final Object e, a, h, i, j, k;

    public Query(model.ResourcePath path, String collectionGroup, Object e, Object a, Object h, Object i, Object j, Object k) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.e = e;
        this.a = a;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    // A path of even length names a document.
    public boolean isDocumentQuery() {
        // Filters go unchecked here, unlike Firestore, which also requires no filters.
        return collectionGroup == null && path.pathSegments.size() % 2 == 0;
    }
}
