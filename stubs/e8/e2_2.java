// Stand-in for gRPC's load-balancer helper, handed to the balancer a provider makes.
package e8;

public class e2_2 {
}
