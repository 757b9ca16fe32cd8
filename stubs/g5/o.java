// Stand-in for Firestore's snapshot version (firebase-firestore is not served); b is none.
package g5;

import g4.p_2;

public class o implements Comparable<o> {
    public static final o b = new o(new p_2(0, 0));
    public final p_2 a;

    public o(p_2 a) {
        this.a = a;
    }

    @Override
    public int compareTo(o other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o && a.equals(((o) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
