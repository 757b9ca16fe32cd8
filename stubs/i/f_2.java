// Stand-in for AndroidX's ArraySet, an insertion-ordered set with an initial capacity.
package i;

import java.util.LinkedHashSet;

public class f_2 extends LinkedHashSet {
    public f_2(int capacity) {
        super(capacity);
    }
}
