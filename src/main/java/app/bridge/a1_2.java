// A map with an initial capacity, kept by kind 16 beside its cache.
package app.bridge;

import java.util.HashMap;

public class a1_2 extends HashMap {
    public a1_2(int capacity) {
        super(capacity);
    }
}
