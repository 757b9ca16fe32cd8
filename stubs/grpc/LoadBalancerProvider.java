// Stand-in for gRPC's load-balancer provider; a provider's newLoadBalancer(helper) makes its balancer, a LoadBalancerProvider holding the helper.
package grpc;

public class LoadBalancerProvider {
    public final grpc.LoadBalancerHelper helper;

    public LoadBalancerProvider(grpc.LoadBalancerHelper helper) {
        this.helper = helper;
    }

    public LoadBalancerProvider newLoadBalancer(grpc.LoadBalancerHelper helper) {
        return new LoadBalancerProvider(helper);
    }
}
