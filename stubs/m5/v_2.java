// Stand-in for Firestore's utilities (firebase-firestore is not served).
package m5;

public class v_2 {
    public static final com.google.protobuf.n2_2 a = new com.google.protobuf.n2_2();

    // text repeated count times, joined by separator.
    public static StringBuilder h(CharSequence text, int count, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "" : separator).append(text);
        }
        return sb;
    }
}
