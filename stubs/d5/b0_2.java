// Stand-in for Firestore's query (firebase-firestore is not served): f its path, g a collection group.
package d5;

public class b0_2 {
    public final g5.n_2 f;
    public final String g;
    public final Object e, a, h, i, j, k;

    public b0_2(g5.n_2 f, String g, Object e, Object a, Object h, Object i, Object j, Object k) {
        this.f = f;
        this.g = g;
        this.e = e;
        this.a = a;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    // A path of even length names a document.
    public boolean d() {
        return g == null && f.a.size() % 2 == 0;
    }
}
