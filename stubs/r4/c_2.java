// Stand-in for Firebase's immutable sorted map (firebase-database-collection is not served).
package r4;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class c_2 implements Iterable<Map.Entry> {
    public final TreeMap a;

    public c_2(TreeMap a) {
        this.a = a;
    }

    // A copy of this map with key set to value.
    public c_2 m(Object key, Object value) {
        TreeMap copy = new TreeMap(a);
        copy.put(key, value);
        return new c_2(copy);
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return Collections.unmodifiableMap(a).entrySet().iterator();
    }
}
