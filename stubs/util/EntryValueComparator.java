// Stand-in for Firestore's comparator of map entries by value (firebase-firestore is not served).
package util;

import java.util.Comparator;
import java.util.Map;

public class EntryValueComparator implements Comparator<Map.Entry> {
    public final Comparator valueComparator;

    // Kind 2, the only one used, compares the entries' values.
    public EntryValueComparator(Comparator valueComparator, int kind) {
        this.valueComparator = valueComparator;
    }

    @Override
    public int compare(Map.Entry x, Map.Entry y) {
        return valueComparator.compare(x.getValue(), y.getValue());
    }
}
