// Stand-in for gRPC's load-balancer provider; a provider's b(helper) makes its balancer, an m0_2 holding the helper.
package grpc;

public class LoadBalancerProvider {
    public final grpc.LoadBalancerHelper helper;

    public LoadBalancerProvider(grpc.LoadBalancerHelper c) {
        this.helper = c;
    }

    public LoadBalancerProvider newLoadBalancer(grpc.LoadBalancerHelper helper) {
        return new LoadBalancerProvider(helper);
    }
}
