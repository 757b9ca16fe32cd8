// Stand-in for Firestore's UnknownDocument message (firebase-firestore is not served): name and version.
package k5;

public class i_2 extends d {
    public static com.google.protobuf.c0_2 z() {
        return new com.google.protobuf.c0_2(new i_2());
    }
}
