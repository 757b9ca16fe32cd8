// Stand-in for Firestore's document overlay cache, kept in memory (firebase-firestore is not served).
package f5;

import g5.h_2;
import h5.d;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class b_2 {
    public final HashMap<h_2, d> c = new HashMap<>();

    public d s(h_2 key) {
        return c.get(key);
    }

    public HashMap e(Set keys) {
        HashMap out = new HashMap();
        for (Object key : keys) {
            if (c.containsKey(key)) {
                out.put(key, c.get(key));
            }
        }
        return out;
    }

    // The overlays of documents directly in the collection saved after batch sinceBatchId.
    public HashMap j(g5.n_2 collection, int sinceBatchId) {
        HashMap out = new HashMap();
        for (Map.Entry<h_2, d> entry : c.entrySet()) {
            if (entry.getKey().e().equals(collection) && entry.getValue().a > sinceBatchId) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }

    public void a(int batchId, Map mutations) {
        for (Map.Entry<h_2, h5.h_2> entry : ((Map<h_2, h5.h_2>) mutations).entrySet()) {
            c.put(entry.getKey(), new d(batchId, entry.getValue()));
        }
    }
}
