// Stand-in for Firestore's job that decodes one remote_documents row (firebase-firestore is not served).
package local;

import app.bridge.LocalSerializer;
import app.core.Coordinator;
import java.util.HashMap;

public class RowDecodeJob implements Runnable {
    public final Coordinator cache;
    public final byte[] contents;
    public final int readTimeSeconds, readTimeNanos;
    public final boolean documentTypeIsNull;
    public final String path;
    public final util.Function filter;
    public final HashMap results;

    public RowDecodeJob(Coordinator cache, byte[] contents, int readTimeSeconds, int readTimeNanos, boolean documentTypeIsNull, String path, util.Function filter, HashMap results) {
        this.cache = cache;
        this.contents = contents;
        this.readTimeSeconds = readTimeSeconds;
        this.readTimeNanos = readTimeNanos;
        this.documentTypeIsNull = documentTypeIsNull;
        this.path = path;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public void run() {
        model.MutableDocument doc = ((LocalSerializer) cache.secondRef).decodeMaybeDocument((proto.MaybeDocumentMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(contents));
        doc.readTime = new model.SnapshotVersion(new com.google.firebase.Timestamp(readTimeSeconds, readTimeNanos));
        if (documentTypeIsNull) {
            ((LocalSerializer) cache.fourthRef).enqueueDocumentType(path, doc);
        }
        if (filter == null || (Boolean) filter.apply(doc)) {
            synchronized (results) {
                results.put(doc.key, doc);
            }
        }
    }
}
