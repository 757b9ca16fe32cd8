// Stand-in for the helpers of enums kept as ordinal + 1 ints (renamed app helpers, not served).
package a0;

public class i_2 {
    public static boolean b(int value, int other) {
        return value == other;
    }

    public static int c(int value) {
        return value - 1;
    }
}
