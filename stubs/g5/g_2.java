// Stand-in for Firestore's document collections (firebase-firestore is not served): a the empty document map.
package g5;

public class g_2 {
    public static final r4.b_2 a = new r4.b_2();
}
