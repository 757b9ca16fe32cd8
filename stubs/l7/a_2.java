// Stand-in for the Flutter engine's reply wrapper of a basic channel: kind 0 decodes the reply bytes for the caller's reply.
package l7;

import java.nio.ByteBuffer;

public class a_2 implements c_2 {
  public final int kind;
  public final app.core.Coordinator channel;
  public final c_2 reply;

  public a_2(int kind, app.core.Coordinator channel, c_2 reply) {
    this.kind = kind;
    this.channel = channel;
    this.reply = reply;
  }

  @Override
  public void a(Object bytes) {
    reply.a(((m_2) channel.thirdRef).b((ByteBuffer) bytes));
  }
}
