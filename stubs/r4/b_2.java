// Stand-in for Firebase's array-backed immutable sorted map (firebase-database-collection is not served).
package r4;

import java.util.TreeMap;

public class b_2 extends c_2 {
    public b_2() {
        super(new TreeMap());
    }
}
