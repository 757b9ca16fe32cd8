// Stand-in for a Firestore pipeline stage (firebase-firestore is not served): a a source type, b its paths.
package i5;

public class n0_2 {
    public final d5.a0_2 a;
    public final String[] b;

    public n0_2(d5.a0_2 a, String... b) {
        this.a = a;
        this.b = b;
    }
}
