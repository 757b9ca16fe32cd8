// Stand-in for Firestore's remote serializer (firebase-firestore is not served): databaseName is the database name; kinds 1 and 2 serve other roles.
package remote;

import com.google.protobuf.Timestamp;

public class RemoteSerializer implements channels.MessageHandler {
    public String databaseName;
    // kind = 1: the message handler of a basic channel (Coordinator kind 21) channelOrKeyset, for the handler handlerOrKeysetName.
    public int kind;
    public Object channelOrKeyset;
    public Object handlerOrKeysetName;

    public RemoteSerializer(int kind, Object channelOrKeyset, Object handlerOrKeysetName) {
        this.kind = kind;
        this.channelOrKeyset = channelOrKeyset;
        this.handlerOrKeysetName = handlerOrKeysetName;
    }

    // The message is decoded with the channel's codec for the handler, and its answer is encoded back.
    @Override
    public void onMessage(Object message, channels.MessageReply reply) {
        channels.StandardMessageFormat codec = (channels.StandardMessageFormat) ((app.core.Coordinator) channelOrKeyset).thirdRef;
        ((channels.MessageHandler) handlerOrKeysetName).onMessage(codec.decodeMessage((java.nio.ByteBuffer) message), answer -> reply.reply(codec.encodeMessage(answer)));
    }

    public RemoteSerializer(String databaseName) {
        this.databaseName = databaseName;
    }

    public String encodeKey(model.DocumentKey key) {
        return databaseName + "/documents/" + key.path;
    }

    public model.DocumentKey decodeKey(String name) {
        // The name is not checked against this database, just cut by the prefix length, unlike
        // Firestore, which asserts that the name is this database's.
        return new model.DocumentKey(model.ResourcePath.fromString(name.substring((databaseName + "/documents/").length())));
    }

    public static Timestamp encodeTimestamp(com.google.firebase.Timestamp time) {
        Timestamp message = new Timestamp();
        message.seconds = time.seconds;
        message.nanos = time.nanoseconds;
        return message;
    }

    // Kind 2, the keyset manager for a keyset name (Coordinator's encrypted preferences): channelOrKeyset is its keyset handle.
    public static RemoteSerializer forKeyset(android.content.Context context, String name) {
        return new RemoteSerializer(2, com.google.android.gms.internal.firebase_auth_api.ClientOrKeyMaterial.loadOrCreate(context, name), name);
    }
}
