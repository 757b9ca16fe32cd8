// Stand-in for Firestore's collection group source stage (firebase-firestore is not served): c the collection id.
package i5;

public class j_2 extends n0_2 {
    public final String c;

    public j_2(String c) {
        super(d5.a0_2.COLLECTION_GROUP);
        this.c = c;
    }
}
