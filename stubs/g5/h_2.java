// Stand-in for Firestore's document key (firebase-firestore is not served): a is its path.
package g5;

public class h_2 implements Comparable<h_2> {
    public final n_2 a;

    public h_2(n_2 a) {
        this.a = a;
    }

    // The collection path: the key's path without its last segment.
    public n_2 e() {
        return new n_2(a.a.subList(0, a.a.size() - 1));
    }

    @Override
    public int compareTo(h_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a.equals(((h_2) other).a);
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
