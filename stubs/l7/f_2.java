// Stand-in for the Flutter engine's binary messenger role: handlers by channel name, and messages sent with a reply.
package l7;

import java.nio.ByteBuffer;

public interface f_2 {
  void a(String channel, b_2 handler);

  void k(String channel, b_2 handler, m8.c_2 queue);

  void h(String channel, ByteBuffer message, c_2 reply);
}
