// Stand-in for a shared default marker instance.
package e8;

public class b5_2 {
    public static final b5_2 b = new b5_2();
}
