// Stand-in for Firebase's immutable sorted map (firebase-database-collection is not served).
package sorted;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ImmutableSortedMap implements Iterable<Map.Entry> {
    public final TreeMap backing;

    public ImmutableSortedMap(TreeMap backing) {
        this.backing = backing;
    }

    // A copy of this map with key set to value.
    public ImmutableSortedMap insert(Object key, Object value) {
        TreeMap copy = new TreeMap(backing);
        copy.put(key, value);
        return new ImmutableSortedMap(copy);
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return Collections.unmodifiableMap(backing).entrySet().iterator();
    }
}
