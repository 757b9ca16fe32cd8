// Stand-in for Firestore's index manager, kept in memory (firebase-firestore is not served).
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import model.ResourcePath;

public class MemoryIndexManager {
    // Parent paths by collection id.
    public final HashMap<String, TreeSet<ResourcePath>> collectionParents = new HashMap<>();
    // The documents whose index entries were last updated, by key.
    public final HashMap indexedDocuments = new HashMap();

    public void addToCollectionParentIndex(ResourcePath collection) {
        String id = collection.pathSegments.get(collection.pathSegments.size() - 1);
        collectionParents.computeIfAbsent(id, k -> new TreeSet<>()).add(new ResourcePath(collection.pathSegments.subList(0, collection.pathSegments.size() - 1)));
    }

    public List getCollectionParents(String collectionId) {
        return new ArrayList(collectionParents.getOrDefault(collectionId, new TreeSet<>()));
    }

    public void updateIndexEntries(sorted.ImmutableSortedMap documents) {
        // Entries are stored here; Firestore's memory index manager ignores this call, having no
        // field indexes.
        for (Map.Entry entry : documents) {
            indexedDocuments.put(entry.getKey(), entry.getValue());
        }
    }
}
