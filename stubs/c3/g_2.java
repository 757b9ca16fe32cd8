// Stand-in for Firestore's assertion helpers (firebase-firestore is not served).
package c3;

public class g_2 {
    public static void C(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void p(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
