// Stand-in for a concurrent map factory.
package grpc;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMaps {
    public static ConcurrentHashMap newConcurrentMap() {
        return new ConcurrentHashMap();
    }
}
