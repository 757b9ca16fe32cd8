// Stand-in for gRPC's load-balancer helper, handed to the balancer a provider makes.
package grpc;

public class LoadBalancerHelper {
}
