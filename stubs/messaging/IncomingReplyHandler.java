// Stand-in for the Flutter engine's reply wrapper of a basic channel: kind 0 decodes the reply bytes for the caller's reply.
package messaging;

import channels.MessageReply;
import channels.StandardMessageFormat;
import java.nio.ByteBuffer;

public class IncomingReplyHandler implements MessageReply {
  public final int kind;
  public final app.core.Coordinator channel;
  public final MessageReply callback;

  public IncomingReplyHandler(int kind, app.core.Coordinator channel, MessageReply reply) {
    this.kind = kind;
    this.channel = channel;
    this.callback = reply;
  }

  @Override
  public void reply(Object bytes) {
    // Exceptions thrown by the callback propagate here. Flutter's handler catches and logs them.
    callback.reply(((StandardMessageFormat) channel.thirdRef).decodeMessage((ByteBuffer) bytes));
  }
}
