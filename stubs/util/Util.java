// Stand-in for Firestore's utilities (firebase-firestore is not served).
package util;

public class Util {
    public static final com.google.protobuf.ProtobufSupport protoDefault = new com.google.protobuf.ProtobufSupport();

    // text repeated count times, joined by separator.
    public static StringBuilder repeatSequence(CharSequence text, int count, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "" : separator).append(text);
        }
        return sb;
    }
}
