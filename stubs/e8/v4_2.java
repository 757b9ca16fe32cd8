// Stand-in for a concurrent map factory.
package e8;

import java.util.concurrent.ConcurrentHashMap;

public class v4_2 {
    public static ConcurrentHashMap b() {
        return new ConcurrentHashMap();
    }
}
