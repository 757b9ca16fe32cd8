// Stand-in for Firestore's query wrapped as a query-or-pipeline (firebase-firestore is not served).
package d5;

public class e0_2 implements f0_2 {
    public final b0_2 a;

    public e0_2(b0_2 a) {
        this.a = a;
    }
}
