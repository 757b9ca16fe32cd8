// Stand-in for a Kotlin MutableStateFlow: a value replaced by compare-and-set.
package m9;

public class t_2 {
    public Object a;

    public synchronized boolean b(Object expect, Object update) {
        if (a != expect) {
            return false;
        }
        a = update;
        return true;
    }
}
