// Stand-in for Dagger's instance holder (dagger is not served).
package n1;

public class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
