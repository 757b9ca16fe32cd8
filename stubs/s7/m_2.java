// Stand-in for Kotlin's precondition failures.
package s7;

public class m_2 {
    public static void g(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void l(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void n(String msg) {
        throw new IllegalStateException(msg);
    }
}
