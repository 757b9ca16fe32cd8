// Stand-in for Firebase's Timestamp (firebase-firestore is not served): a seconds, b nanos.
package g4;

import java.util.Date;

public class p_2 implements Comparable<p_2> {
    public final long a;
    public final int b;

    public p_2(long a, int b) {
        this.a = a;
        this.b = b;
    }

    public p_2(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }

    @Override
    public int compareTo(p_2 o) {
        return a != o.a ? Long.compare(a, o.a) : Integer.compare(b, o.b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && compareTo((p_2) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + b;
    }

    @Override
    public String toString() {
        return a + "s" + b + "n";
    }
}
