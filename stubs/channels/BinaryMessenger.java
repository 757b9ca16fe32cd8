// Stand-in for the Flutter engine's binary messenger role: handlers by channel name, and messages sent with a reply.
package channels;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
  void setMessageHandler(String channel, MessageHandler handler);

  void setMessageHandler(String channel, MessageHandler handler, engine.TaskQueue queue);

  void send(String channel, ByteBuffer message, MessageReply reply);
}
