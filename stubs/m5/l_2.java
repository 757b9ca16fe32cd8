// Stand-in for Firestore's consumer callback.
package m5;

public interface l_2<T> {
    void accept(T value);
}
