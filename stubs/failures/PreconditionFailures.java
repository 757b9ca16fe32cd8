// Stand-in for Kotlin's precondition failures.
package failures;

public class PreconditionFailures {
    public static void failRequireNotNull(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void failRequire(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void failCheck(String msg) {
        throw new IllegalStateException(msg);
    }
}
