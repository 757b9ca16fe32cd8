// Stand-in for a Kotlin MutableStateFlow: a value replaced by compare-and-set.
package flow;

public class MutableStateFlow {
    public Object value;

    public synchronized boolean compareAndSet(Object expect, Object update) {
        // Compares by reference, whereas Kotlin's compareAndSet compares with equals.
        if (value != expect) {
            return false;
        }
        value = update;
        return true;
    }
}
