// Local serializer of the document cache (remoteSerializer the remote one); the no-argument one writes back missing row types.
package app.bridge;

import java.util.HashMap;
import java.util.Map;
import model.DocumentData;
import model.MutableDocument;
import proto.MapMessage;
import proto.ValueMessage;

public class LocalSerializer {
    public remote.RemoteSerializer remoteSerializer;
    /**
     * Maps each path whose document_type column is still to be written to that type's database
     * value. Enqueueing the same path again replaces the earlier value.
     */
    public final HashMap<String, Integer> pendingDocumentTypes = new HashMap<>();

    /**
     * Leaves remoteSerializer null, so decodeMaybeDocument must not be called on an instance built
     * this way.
     */
    public LocalSerializer() {
    }

    public LocalSerializer(remote.RemoteSerializer remoteSerializer) {
        this.remoteSerializer = remoteSerializer;
    }

    /**
     * Synchronized together with backfillDocumentTypes, so an enqueue cannot slip in between the
     * update loop and the clear and be lost.
     */
    public synchronized void enqueueDocumentType(String path, MutableDocument doc) {
        pendingDocumentTypes.put(path, local.DocumentType.forMutableDocument(doc).dbValue);
    }

    public synchronized void backfillDocumentTypes(local.SQLitePersistence db) {
        for (Map.Entry<String, Integer> row : pendingDocumentTypes.entrySet()) {
            // Sends one UPDATE per queued path. A path with no matching row changes nothing and is
            // still dropped by the clear below.
            db.execute("UPDATE remote_documents SET document_type = ? WHERE path = ?", new Object[] {row.getValue(), row.getKey()});
        }
        // The queue is cleared only after every update has run. If execute throws, all entries
        // stay queued, including ones already written.
        pendingDocumentTypes.clear();
    }

    // The document a stored message holds, at read time none.
    public MutableDocument decodeMaybeDocument(proto.MaybeDocumentMessage message) {
        MutableDocument doc;
        // When neither document nor noDocument is set, unknownDocument is read and must be
        // non-null.
        if (message.document != null) {
            // The fields are copied into a fresh MapMessage, so the decoded document does not
            // share the message's map.
            MapMessage fields = new MapMessage();
            fields.fields.putAll(message.document.fields);
            // A found document takes its version from updateTime, while the other two cases use
            // readTime.
            doc = new MutableDocument(remoteSerializer.decodeKey(message.document.name), 2, version(message.document.updateTime), new DocumentData(new ValueMessage(ValueMessage.MAP, fields)));
        } else if (message.noDocument != null) {
            doc = MutableDocument.newNoDocument(remoteSerializer.decodeKey(message.noDocument.name), version(message.noDocument.readTime));
        } else {
            doc = new MutableDocument(remoteSerializer.decodeKey(message.unknownDocument.name), 4, version(message.unknownDocument.readTime), new DocumentData());
        }
        // This is set last, so it overrides whatever state the constructors gave: 2 when the
        // message has committed mutations, otherwise 1.
        doc.documentState = message.hasCommittedMutations ? 2 : 1;
        return doc;
    }

    static model.SnapshotVersion version(com.google.protobuf.Timestamp time) {
        // Copies seconds and nanos across field by field; seconds 5 with nanos 0 gives a Timestamp
        // of 5 s.
        return new model.SnapshotVersion(new com.google.firebase.Timestamp(time.seconds, time.nanos));
    }
}
