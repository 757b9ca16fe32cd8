// Stand-in for Firestore's function interface (firebase-firestore is not served).
package util;

public interface Function {
    Object apply(Object value);
}
