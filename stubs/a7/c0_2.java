// Stand-in for Firestore's query context (firebase-firestore is not served): b counts documents read.
package a7;

public class c0_2 {
    public int b;
}
