// Stand-in for Firebase's array-backed immutable sorted map (firebase-database-collection is not served).
package sorted;

import java.util.TreeMap;

public class ArraySortedMap extends ImmutableSortedMap {
    public ArraySortedMap() {
        super(new TreeMap());
    }
}
