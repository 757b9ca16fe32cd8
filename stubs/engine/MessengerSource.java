// Stand-in for the Flutter engine's binary messenger: delivers each message in process to the handler registered
// under its channel name (on its task queue, if any) and carries the reply back.
package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class MessengerSource implements channels.MessageTransport {
  public final HashMap<String, Object[]> handlers = new HashMap<>();

  @Override
  public void setMessageHandler(String channel, channels.MessageHandler handler) {
    setMessageHandler(channel, handler, null);
  }

  @Override
  public void setMessageHandler(String channel, channels.MessageHandler handler, engine.TaskQueue queue) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, new Object[] {handler, queue});
    }
  }

  // A channel without a handler is answered with null.
  @Override
  public void send(String channel, ByteBuffer message, channels.MessageReply reply) {
    channels.MessageReply back = reply != null ? reply : r -> {};
    Object[] entry = handlers.get(channel);
    if (entry == null) {
      back.reply(null);
      return;
    }
    Runnable delivery = () -> ((channels.MessageHandler) entry[0]).onMessage(message, back);
    if (entry[1] == null) {
      delivery.run();
    } else {
      ((engine.TaskQueue) entry[1]).executor.execute(delivery);
    }
  }
}
