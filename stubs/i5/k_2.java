// Stand-in for Firestore's collection source stage (firebase-firestore is not served).
package i5;

public class k_2 extends n0_2 {
    public k_2(g5.n_2 path, l5.u_2 serializer, x_2 options) {
        super(d5.a0_2.COLLECTION, path.toString());
    }
}
