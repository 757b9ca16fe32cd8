// Kind 6: the filter of a remote query, keeping the documents the query matches and those keyed in c.
package app.bridge;

import java.util.Set;

public class e_2 implements m5.r_2 {
    public final int a;
    public final d5.f0_2 b;
    public final Set c;

    public e_2(int a, d5.f0_2 b, Set c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object apply(Object doc) {
        boolean isQuery = b instanceof d5.e0_2;
        n_2 matcher = new n_2(isQuery ? ((d5.e0_2) b).a : ((d5.d0_2) b).a, isQuery ? 10 : 11);
        return c.contains(((g5.l_2) doc).a) || (Boolean) matcher.apply(doc);
    }
}
