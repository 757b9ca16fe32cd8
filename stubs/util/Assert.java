// Stand-in for Firestore's assertion helpers (firebase-firestore is not served).
package util;

public class Assert {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
