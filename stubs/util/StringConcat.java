// Stand-in for outlined string building helpers (renamed app helpers, not served).
package util;

public class StringConcat {
    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
