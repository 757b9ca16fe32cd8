// Stand-in for AndroidX's ArraySet, an insertion-ordered set with an initial capacity.
package collection;

import java.util.LinkedHashSet;

/**
 * Iterates in insertion order; AndroidX's ArraySet iterates in hash-code order.
 */
public class ArraySet extends LinkedHashSet {
    public ArraySet(int capacity) {
        super(capacity);
    }
}
