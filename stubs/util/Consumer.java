// Stand-in for Firestore's consumer callback.
package util;

public interface Consumer<T> {
    void accept(T value);
}
