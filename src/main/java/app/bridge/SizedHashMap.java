// A map with an initial capacity, kept by kind 16 beside its cache.
package app.bridge;

import java.util.HashMap;

public class SizedHashMap extends HashMap {
    public SizedHashMap(int capacity) {
        // The capacity only presizes the table; the map still grows past it like any HashMap.
        super(capacity);
    }
}
