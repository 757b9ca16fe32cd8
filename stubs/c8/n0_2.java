// Stand-in for gRPC's load-balancer registry: providers by policy name.
package c8;

import java.util.HashMap;

public class n0_2 {
    public final HashMap<String, m0_2> a = new HashMap<>();

    public synchronized m0_2 b(String policy) {
        return a.get(policy);
    }
}
