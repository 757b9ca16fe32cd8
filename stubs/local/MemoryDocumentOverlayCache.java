// Stand-in for Firestore's document overlay cache, kept in memory (firebase-firestore is not served).
package local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import model.DocumentKey;
import mutation.Overlay;

public class MemoryDocumentOverlayCache {
    public final HashMap<DocumentKey, Overlay> overlays = new HashMap<>();

    public Overlay getOverlay(DocumentKey key) {
        return overlays.get(key);
    }

    public HashMap getOverlays(Set keys) {
        HashMap out = new HashMap();
        for (Object key : keys) {
            if (overlays.containsKey(key)) {
                out.put(key, overlays.get(key));
            }
        }
        return out;
    }

    // The overlays of documents directly in the collection saved after batch sinceBatchId.
    public HashMap getOverlaysForCollection(model.ResourcePath collection, int sinceBatchId) {
        HashMap out = new HashMap();
        for (Map.Entry<DocumentKey, Overlay> entry : overlays.entrySet()) {
            if (entry.getKey().getCollectionPath().equals(collection) && entry.getValue().largestBatchId > sinceBatchId) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }

    /**
     * Saving keeps no index by batch id, unlike Firestore's memory cache, which records each
     * batch's keys so they can be removed later.
     */
    public void saveOverlays(int batchId, Map mutations) {
        for (Map.Entry<DocumentKey, mutation.Mutation> entry : ((Map<DocumentKey, mutation.Mutation>) mutations).entrySet()) {
            overlays.put(entry.getKey(), new Overlay(batchId, entry.getValue()));
        }
    }
}
