// Stand-in for gRPC's auto-configured balancer factory: registry b and default policy name c.
package e8;

public class d5_2 {
    public final c8.n0_2 b;
    public final String c;

    public d5_2(c8.n0_2 b, String c) {
        this.b = b;
        this.c = c;
    }
}
