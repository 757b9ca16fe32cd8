// Stand-in for Firestore's remote document cache (firebase-firestore is not served).
package f5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface a0_2 {
    void deleteDocuments(ArrayList keys);

    g5.l_2 getDocument(g5.h_2 key);

    HashMap getDocumentsByPath(Iterable keys);

    Map getDocumentsForCollection(String collectionId, g5.b_2 offset, int limit);

    HashMap getDocumentsMatchingQuery(d5.f0_2 query, g5.b_2 offset, Set keys, a7.c0_2 context);

    void writeDocument(g5.l_2 doc, g5.o readTime);

    void setLocalStore(f_2 indexManager);
}
