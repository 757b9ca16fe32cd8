// Stand-in for the Flutter engine's method channel: decodes calls for its handler and sends the handler's answer back encoded.
package methodchannel;

import java.nio.ByteBuffer;

public class PlatformChannel {
  public final l7.f_2 messenger;
  public final String name;
  public final channels.StandardMethodFormat codec;

  public PlatformChannel(l7.f_2 messenger, String name, channels.StandardMethodFormat codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void setHandler(channels.CallReceiver handler) {
    messenger.a(
        name,
        (message, reply) ->
            handler.onMethodCall(
                codec.decodeMethodCall((ByteBuffer) message),
                new platform.ChannelResult() {
                  @Override
                  public void success(Object result) {
                    reply.a(codec.encodeSuccessEnvelope(result));
                  }

                  @Override
                  public void error(String code, String text, Object details) {
                    reply.a(codec.encodeErrorEnvelope(code, text, details));
                  }

                  @Override
                  public void notImplemented() {
                    reply.a(null);
                  }
                }));
  }
}
