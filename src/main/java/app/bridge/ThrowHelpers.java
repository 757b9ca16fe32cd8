// Failure helpers whose callers stop right after them.
package app.bridge;

public class ThrowHelpers {
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwInvalidArgument(Object value, String message) {
        // The value is appended straight after the message, so "bad: " with 3 gives "bad: 3".
        throw new IllegalArgumentException(message + value);
    }
}
