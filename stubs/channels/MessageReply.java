// Stand-in for the Flutter engine's message reply (bytes on the messenger, null when nobody answers).
package channels;

public interface MessageReply {
  void reply(Object reply);
}
