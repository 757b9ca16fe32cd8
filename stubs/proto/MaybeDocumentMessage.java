// Stand-in for Firestore's MaybeDocument message (firebase-firestore is not served): one document form.
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLiteBuilder;

/**
 * Setters leave the other document forms set; in the generated message, setting one oneof case
 * clears the rest.
 */
public class MaybeDocumentMessage extends GeneratedMessageLite {
    public boolean hasCommittedMutations;
    public NoDocumentMessage noDocument;
    public proto.DocumentMessage document;
    public UnknownDocumentMessage unknownDocument;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new MaybeDocumentMessage());
    }

    public static void setHasCommittedMutations(MaybeDocumentMessage m, boolean hasCommittedMutations) {
        m.hasCommittedMutations = hasCommittedMutations;
    }

    public static void setNoDocument(MaybeDocumentMessage m, NoDocumentMessage noDocument) {
        m.noDocument = noDocument;
    }

    public static void setDocument(MaybeDocumentMessage m, proto.DocumentMessage document) {
        m.document = document;
    }

    public static void setUnknownDocument(MaybeDocumentMessage m, UnknownDocumentMessage unknownDocument) {
        m.unknownDocument = unknownDocument;
    }
}
