// Stand-in for Firestore's index offset (firebase-firestore is not served): read time, key, batch id.
package g5;

public class b_2 {
    public static final f5.c_2 e = new f5.c_2();
    public final o a;
    public final h_2 b;
    public final int c;

    public b_2(o a, h_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
