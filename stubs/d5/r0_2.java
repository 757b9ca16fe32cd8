// Stand-in for Firestore's comparator of map entries by value (firebase-firestore is not served).
package d5;

import java.util.Comparator;
import java.util.Map;

public class r0_2 implements Comparator<Map.Entry> {
    public final Comparator a;

    // Kind 2, the only one used, compares the entries' values.
    public r0_2(Comparator a, int kind) {
        this.a = a;
    }

    @Override
    public int compare(Map.Entry x, Map.Entry y) {
        return a.compare(x.getValue(), y.getValue());
    }
}
