// Stand-in for Firestore's job that decodes one remote_documents row (firebase-firestore is not served).
package f5;

import app.bridge.b1_2;
import app.core.Coordinator;
import java.util.HashMap;

public class p0_2 implements Runnable {
    public final Coordinator a;
    public final byte[] b;
    public final int c, d;
    public final boolean e;
    public final String f;
    public final m5.r_2 g;
    public final HashMap h;

    public p0_2(Coordinator a, byte[] b, int c, int d, boolean e, String f, m5.r_2 g, HashMap h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public void run() {
        g5.l_2 doc = ((b1_2) a.secondRef).d((k5.b_2) com.google.protobuf.a_2.e(b));
        doc.d = new g5.o(new g4.p_2(c, d));
        if (e) {
            ((b1_2) a.fourthRef).c(f, doc);
        }
        if (g == null || (Boolean) g.apply(doc)) {
            synchronized (h) {
                h.put(doc.a, doc);
            }
        }
    }
}
