// Stand-in for Firestore's long IN query run in batches (firebase-firestore is not served).
package d5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class p0_2 {
    public int a_3;
    public f5.o0_2 b;
    public String c;
    public String d;
    public List e;
    public Iterator f;

    // The statement for the next batch: the fixed binds e, then up to 900 in all from f.
    public a1.j_2 n() {
        ArrayList binds = new ArrayList(e);
        while (f.hasNext() && binds.size() < 900) {
            binds.add(f.next());
        }
        a_3++;
        a1.j_2 statement = b.g0(c + m5.v_2.h("?", binds.size() - e.size(), ", ") + d);
        statement.x(binds.toArray());
        return statement;
    }
}
