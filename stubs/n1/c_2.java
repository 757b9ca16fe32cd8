// Stand-in for Dagger's instance factory, its instance in field b.
package n1;

public class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
