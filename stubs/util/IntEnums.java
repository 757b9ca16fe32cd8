// Stand-in for the helpers of enums kept as ordinal + 1 ints (renamed app helpers, not served).
package util;

public class IntEnums {
    public static boolean sameValue(int value, int other) {
        return value == other;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
