// Stand-in for the Flutter engine's method channel: decodes calls for its handler and sends the handler's answer back encoded.
package methodchannel;

import java.nio.ByteBuffer;

public class PlatformChannel {
  public final channels.BinaryMessenger messenger;
  public final String name;
  public final channels.StandardMethodFormat codec;

  public PlatformChannel(channels.BinaryMessenger messenger, String name, channels.StandardMethodFormat codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  /**
   * A null handler is still registered here, and exceptions escape. Flutter unregisters on null
   * and answers exceptions with an error envelope.
   */
  public void setHandler(channels.CallReceiver handler) {
    messenger.setMessageHandler(
        name,
        (message, reply) ->
            handler.onMethodCall(
                codec.decodeMethodCall((ByteBuffer) message),
                new platform.ChannelResult() {
                  @Override
                  public void success(Object result) {
                    reply.reply(codec.encodeSuccessEnvelope(result));
                  }

                  @Override
                  public void error(String code, String text, Object details) {
                    reply.reply(codec.encodeErrorEnvelope(code, text, details));
                  }

                  @Override
                  public void notImplemented() {
                    reply.reply(null);
                  }
                }));
  }
}
