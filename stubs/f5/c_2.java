// Stand-in for Firestore's document order by read time, then key (firebase-firestore is not served).
package f5;

import g5.l_2;
import java.util.Comparator;

public class c_2 implements Comparator<l_2> {
    @Override
    public int compare(l_2 x, l_2 y) {
        int byTime = x.d.compareTo(y.d);
        return byTime != 0 ? byTime : x.a.compareTo(y.a);
    }
}
