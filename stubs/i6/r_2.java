// Stand-in for Firestore's Document message (firebase-firestore is not served): name, fields, update time.
package i6;

import com.google.protobuf.a_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.z1_2;
import java.util.HashMap;

public class r_2 extends a_2 {
    public String a;
    public final HashMap b = new HashMap();
    public z1_2 c;

    public static c0_2 E() {
        return new c0_2(new r_2());
    }

    public static void u(r_2 m, String name) {
        m.a = name;
    }

    public static HashMap v(r_2 m) {
        return m.b;
    }

    public static void w(r_2 m, z1_2 updateTime) {
        m.c = updateTime;
    }
}
