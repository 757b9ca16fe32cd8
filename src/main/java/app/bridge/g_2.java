// Failure helpers whose callers stop right after them.
package app.bridge;

public class g_2 {
    public static void c() {
        throw new ClassCastException();
    }

    public static void v(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
