// Stand-in for AndroidX's fragment manager operation that starts a predictive back.
package g0;

public class g0_2 implements Runnable {
    public h0_2 a;

    public g0_2(h0_2 manager) {
        this.a = manager;
    }

    public void run() {
        a.b = true;
    }
}
