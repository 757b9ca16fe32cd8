// Stand-in for gRPC's auto-configured balancer factory: registry and default policy name defaultPolicy.
package grpc;

public class AutoConfiguredLoadBalancerFactory {
    public final grpc.LoadBalancerRegistry registry;
    public final String defaultPolicy;

    public AutoConfiguredLoadBalancerFactory(grpc.LoadBalancerRegistry registry, String defaultPolicy) {
        this.registry = registry;
        this.defaultPolicy = defaultPolicy;
    }
}
