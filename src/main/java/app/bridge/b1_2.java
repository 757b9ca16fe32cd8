// Local serializer of the document cache (b the remote one); the no-argument one writes back missing row types.
package app.bridge;

import g5.l_2;
import java.util.HashMap;
import java.util.Map;
import model.DocumentData;
import proto.MapMessage;
import proto.ValueMessage;

public class b1_2 {
    public l5.u_2 b;
    public final HashMap<String, Integer> a = new HashMap<>();

    public b1_2() {
    }

    public b1_2(l5.u_2 b) {
        this.b = b;
    }

    public synchronized void c(String path, l_2 doc) {
        a.put(path, f5.q0_2.a(doc).a);
    }

    public synchronized void i(f5.o0_2 db) {
        for (Map.Entry<String, Integer> row : a.entrySet()) {
            db.f0("UPDATE remote_documents SET document_type = ? WHERE path = ?", new Object[] {row.getValue(), row.getKey()});
        }
        a.clear();
    }

    // The document a stored message holds, at read time none.
    public l_2 d(k5.b_2 message) {
        l_2 doc;
        if (message.c != null) {
            MapMessage fields = new MapMessage();
            fields.fields.putAll(message.c.b);
            doc = new l_2(b.r(message.c.a), 2, version(message.c.c), new DocumentData(new ValueMessage(ValueMessage.MAP, fields)));
        } else if (message.b != null) {
            doc = l_2.i(b.r(message.b.a), version(message.b.b));
        } else {
            doc = new l_2(b.r(message.d.a), 4, version(message.d.b), new DocumentData());
        }
        doc.f = message.a ? 2 : 1;
        return doc;
    }

    static g5.o version(com.google.protobuf.z1_2 time) {
        return new g5.o(new g4.p_2(time.a, time.b));
    }
}
