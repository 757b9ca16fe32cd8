// Stand-in for Firestore's NoDocument message (firebase-firestore is not served): name and read time.
package k5;

import com.google.protobuf.a_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.z1_2;

public class d extends a_2 {
    public String a;
    public z1_2 b;

    public static c0_2 z() {
        return new c0_2(new d());
    }

    public static void u(d m, String name) {
        m.a = name;
    }

    public static void v(d m, z1_2 version) {
        m.b = version;
    }
}
