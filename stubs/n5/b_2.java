// Stand-in for Firebase Functions' call-context provider: the auth and instance-id providers, the App Check component and its executor.
package n5;

import java.util.concurrent.Executor;

public class b_2 {
    public final s5.b_2 a;
    public final s5.b_2 b;
    public final p4.o c;
    public final Executor d;

    public b_2(s5.b_2 a, s5.b_2 b, p4.o c, Executor d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
