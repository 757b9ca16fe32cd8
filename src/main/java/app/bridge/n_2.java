// Matches a found document to a query (kind 10: c a d5.b0_2) or to a pipeline source (kind 11: c an r1_2).
package app.bridge;

import g5.l_2;

public class n_2 implements m5.r_2 {
    public final Object c;
    public final int d;

    public n_2(Object c, int d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public Object apply(Object value) {
        l_2 doc = (l_2) value;
        if (!doc.d()) {
            return false;
        }
        if (d == 10) {
            return doc.a.e().equals(((d5.b0_2) c).f);
        }
        r1_2 pipeline = (r1_2) c;
        if (a.a_2.K(pipeline) == d5.a0_2.COLLECTION) {
            return doc.a.e().equals(g5.n_2.q(a.a_2.I(pipeline)));
        }
        for (String path : a.a_2.J(pipeline)) {
            if (g5.n_2.q(path).equals(doc.a.a)) {
                return true;
            }
        }
        return false;
    }
}
