// Stand-in for gRPC's load-balancer provider; a provider's b(helper) makes its balancer, an m0_2 holding the helper.
package c8;

public class m0_2 {
    public final e8.e2_2 c;

    public m0_2(e8.e2_2 c) {
        this.c = c;
    }

    public m0_2 b(e8.e2_2 helper) {
        return new m0_2(helper);
    }
}
