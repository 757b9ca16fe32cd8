// Stand-in for outlined string building helpers (renamed app helpers, not served).
package g5;

public class k_2 {
    public static String e(int value, String prefix) {
        return prefix + value;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
