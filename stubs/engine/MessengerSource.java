// Stand-in for the Flutter engine's binary messenger: delivers each message in process to the handler registered
// under its channel name (on its task queue, if any) and carries the reply back.
package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class MessengerSource implements channels.MessageTransport {
  public final HashMap<String, Object[]> handlers = new HashMap<>();

  @Override
  public void a(String channel, l7.b_2 handler) {
    k(channel, handler, null);
  }

  @Override
  public void k(String channel, l7.b_2 handler, m8.c_2 queue) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, new Object[] {handler, queue});
    }
  }

  // A channel without a handler is answered with null.
  @Override
  public void h(String channel, ByteBuffer message, l7.c_2 reply) {
    l7.c_2 back = reply != null ? reply : r -> {};
    Object[] entry = handlers.get(channel);
    if (entry == null) {
      back.a(null);
      return;
    }
    Runnable delivery = () -> ((l7.b_2) entry[0]).a(message, back);
    if (entry[1] == null) {
      delivery.run();
    } else {
      ((m8.c_2) entry[1]).a.execute(delivery);
    }
  }
}
