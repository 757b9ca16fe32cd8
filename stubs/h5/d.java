// Stand-in for Firestore's overlay (firebase-firestore is not served): a the largest batch id, b its mutation.
package h5;

public class d {
    public final int a;
    public final h_2 b;

    public d(int a, h_2 b) {
        this.a = a;
        this.b = b;
    }
}
