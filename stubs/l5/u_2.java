// Stand-in for Firestore's remote serializer (firebase-firestore is not served): d is the database name; kinds 1 and 2 serve other roles.
package l5;

import com.google.protobuf.z1_2;

public class u_2 implements l7.b_2 {
    public String d;
    // Kind a = 1: the message handler of a basic channel (Coordinator kind 21) b, for the handler c.
    public int a;
    public Object b;
    public Object c;

    public u_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // The message is decoded with the channel's codec for the handler, and its answer is encoded back.
    @Override
    public void a(Object message, l7.c_2 reply) {
        l7.m_2 codec = (l7.m_2) ((app.core.Coordinator) b).thirdRef;
        ((l7.b_2) c).a(codec.b((java.nio.ByteBuffer) message), answer -> reply.a(codec.a(answer)));
    }

    public u_2(String databaseName) {
        this.d = databaseName;
    }

    public String q(g5.h_2 key) {
        return d + "/documents/" + key.a;
    }

    public g5.h_2 r(String name) {
        return new g5.h_2(g5.n_2.q(name.substring((d + "/documents/").length())));
    }

    public static z1_2 u(g4.p_2 time) {
        z1_2 message = new z1_2();
        message.a = time.a;
        message.b = time.b;
        return message;
    }

    // Kind 2, the keyset manager for a keyset name (Coordinator's encrypted preferences): b is its keyset handle.
    public static u_2 A(android.content.Context context, String name) {
        return new u_2(2, com.google.android.gms.internal.firebase_auth_api.n3_2.c(context, name), name);
    }
}
