// Stand-in for Firestore's overlaid document (firebase-firestore is not served): a document and its mask.
package f5;

public class w_2 {
    public g5.l_2 a;
    public h5.f_2 b;
}
