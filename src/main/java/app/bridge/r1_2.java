// A pipeline: a its serializer, b its user data reader, c its stages, d its options.
package app.bridge;

import java.util.ArrayList;

public class r1_2 {
    public final l5.u_2 a;
    public final Object b;
    public final ArrayList c;
    public final Object d;

    public r1_2(l5.u_2 a, Object b, ArrayList c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
