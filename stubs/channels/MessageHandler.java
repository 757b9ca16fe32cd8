// Stand-in for the Flutter engine's message handler: gets a message (bytes on the messenger) and answers through the reply.
package channels;

public interface MessageHandler {
  void onMessage(Object message, MessageReply reply);
}
