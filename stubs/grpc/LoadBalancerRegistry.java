// Stand-in for gRPC's load-balancer registry: providers by policy name.
package grpc;

import java.util.HashMap;

public class LoadBalancerRegistry {
    public final HashMap<String, LoadBalancerProvider> providers = new HashMap<>();

    public synchronized LoadBalancerProvider getProvider(String policy) {
        // A null policy gives null here; gRPC's registry throws a NullPointerException.
        return providers.get(policy);
    }
}
