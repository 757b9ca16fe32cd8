// Stand-in for the Flutter engine's standard method codec: calls ([method, arguments]) and reply envelopes ([result] or
// [code, message, details]) are lists written by a message codec.
package channels;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StandardMethodFormat {
  public static final StandardMethodFormat INSTANCE = new StandardMethodFormat(new channels.StandardMessageFormat());

  public final channels.StandardMessageFormat codec;

  public StandardMethodFormat(channels.StandardMessageFormat codec) {
    this.codec = codec;
  }

  public platform.ChannelCall decodeMethodCall(ByteBuffer message) {
    List call = (List) codec.decodeMessage(message);
    return new platform.ChannelCall((String) call.get(0), call.get(1));
  }

  /**
   * Flutter's StandardMethodCodec writes byte 0 plus the result, or byte 1 plus the error fields,
   * not lists.
   */
  public ByteBuffer encodeSuccessEnvelope(Object result) {
    return codec.encodeMessage(Collections.singletonList(result));
  }

  public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
    return codec.encodeMessage(Arrays.asList(code, message, details));
  }
}
