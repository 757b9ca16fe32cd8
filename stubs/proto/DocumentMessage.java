// Stand-in for Firestore's Document message (firebase-firestore is not served): name, fields, update time.
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.Timestamp;
import java.util.HashMap;

public class DocumentMessage extends GeneratedMessageLite {
    public String name;
    public final HashMap fields = new HashMap();
    public Timestamp updateTime;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new DocumentMessage());
    }

    public static void setName(DocumentMessage m, String name) {
        m.name = name;
    }

    public static HashMap getMutableFields(DocumentMessage m) {
        return m.fields;
    }

    public static void setUpdateTime(DocumentMessage m, Timestamp updateTime) {
        m.updateTime = updateTime;
    }
}
