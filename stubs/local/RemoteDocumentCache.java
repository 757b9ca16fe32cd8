// Stand-in for Firestore's remote document cache (firebase-firestore is not served).
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import query.QueryOrPipeline;

public interface RemoteDocumentCache {
    void deleteDocuments(ArrayList keys);

    model.MutableDocument getDocument(model.DocumentKey key);

    HashMap getDocumentsByPath(Iterable keys);

    Map getDocumentsForCollection(String collectionId, model.IndexOffset offset, int limit);

    HashMap getDocumentsMatchingQuery(QueryOrPipeline query, model.IndexOffset offset, Set keys, local.QueryContext context);

    void writeDocument(model.MutableDocument doc, model.SnapshotVersion readTime);

    void setLocalStore(MemoryIndexManager indexManager);
}
