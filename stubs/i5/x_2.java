// Stand-in for Firestore's stage options (firebase-firestore is not served); b sets none.
package i5;

public class x_2 {
    public static final x_2 b = new x_2();
}
