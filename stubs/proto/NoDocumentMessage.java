// Stand-in for Firestore's NoDocument message (firebase-firestore is not served): name and read time.
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.Timestamp;

public class NoDocumentMessage extends GeneratedMessageLite {
    public String name;
    public Timestamp readTime;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new NoDocumentMessage());
    }

    public static void setName(NoDocumentMessage m, String name) {
        m.name = name;
    }

    public static void setReadTime(NoDocumentMessage m, Timestamp version) {
        m.readTime = version;
    }
}
