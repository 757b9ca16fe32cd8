// Stand-in for Firestore's function interface (firebase-firestore is not served).
package m5;

public interface r_2 {
    Object apply(Object value);
}
