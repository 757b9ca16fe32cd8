// Stand-in for Firestore's UnknownDocument message (firebase-firestore is not served): name and version.
package proto;

public class UnknownDocumentMessage extends NoDocumentMessage {
    public static com.google.protobuf.GeneratedMessageLiteBuilder newBuilder() {
        return new com.google.protobuf.GeneratedMessageLiteBuilder(new UnknownDocumentMessage());
    }
}
