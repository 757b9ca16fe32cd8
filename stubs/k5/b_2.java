// Stand-in for Firestore's MaybeDocument message (firebase-firestore is not served): one document form.
package k5;

import com.google.protobuf.a_2;
import com.google.protobuf.c0_2;

public class b_2 extends a_2 {
    public boolean a;
    public d b;
    public i6.r_2 c;
    public i_2 d;

    public static c0_2 D() {
        return new c0_2(new b_2());
    }

    public static void u(b_2 m, boolean hasCommittedMutations) {
        m.a = hasCommittedMutations;
    }

    public static void v(b_2 m, d noDocument) {
        m.b = noDocument;
    }

    public static void w(b_2 m, i6.r_2 document) {
        m.c = document;
    }

    public static void x(b_2 m, i_2 unknownDocument) {
        m.d = unknownDocument;
    }
}
