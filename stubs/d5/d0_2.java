// Stand-in for Firestore's pipeline wrapped as a query-or-pipeline (firebase-firestore is not served).
package d5;

public class d0_2 implements f0_2 {
    public final app.bridge.r1_2 a;

    public d0_2(app.bridge.r1_2 a) {
        this.a = a;
    }
}
