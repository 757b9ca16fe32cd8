// Stand-in for Firestore's path encoding and pipeline source helpers, and Firebase Auth's status helper Y (neither is served).
package a;

import app.bridge.r1_2;
import d5.a0_2;
import i5.n0_2;

public class a_2 {
    // Each segment ends in char 1, so a collection's documents sort between its encoding and the
    // same string with the last char raised to 2.
    public static String B(g5.n_2 path) {
        StringBuilder sb = new StringBuilder();
        for (String s : path.a) {
            sb.append(s).append('\1');
        }
        return sb.toString();
    }

    public static a0_2 K(r1_2 pipeline) {
        return ((n0_2) pipeline.c.get(0)).a;
    }

    public static String I(r1_2 pipeline) {
        return K(pipeline) == a0_2.COLLECTION ? ((n0_2) pipeline.c.get(0)).b[0] : null;
    }

    public static String[] J(r1_2 pipeline) {
        return K(pipeline) == a0_2.DOCUMENTS ? ((n0_2) pipeline.c.get(0)).b : null;
    }

    // Firebase Auth's status from a backend error message (17499 is its internal-error code).
    public static com.google.android.gms.common.api.Status Y(String message) {
        return new com.google.android.gms.common.api.Status(17499, message);
    }
}
