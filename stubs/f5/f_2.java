// Stand-in for Firestore's index manager, kept in memory (firebase-firestore is not served).
package f5;

import g5.n_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class f_2 {
    // Parent paths by collection id.
    public final HashMap<String, TreeSet<n_2>> c = new HashMap<>();
    // The documents whose index entries were last updated, by key.
    public final HashMap d = new HashMap();

    public void b(n_2 collection) {
        String id = collection.a.get(collection.a.size() - 1);
        c.computeIfAbsent(id, k -> new TreeSet<>()).add(new n_2(collection.a.subList(0, collection.a.size() - 1)));
    }

    public List a(String collectionId) {
        return new ArrayList(c.getOrDefault(collectionId, new TreeSet<>()));
    }

    public void n(r4.c_2 documents) {
        for (Map.Entry entry : documents) {
            d.put(entry.getKey(), entry.getValue());
        }
    }
}
