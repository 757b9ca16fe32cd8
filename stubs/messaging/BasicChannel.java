// Stand-in for the Flutter engine's basic message channel, joined with Coordinator kind 21; payload is for the autofill
// role, whose editing state it carries.
package messaging;

public class BasicChannel {
  public final app.core.Coordinator channel;
  public Object payload;

  public BasicChannel(channels.BinaryMessenger messenger, String name, channels.StandardMessageFormat codec, engine.TaskQueue queue) {
    channel = new app.core.Coordinator(messenger, name, codec, queue);
  }
}
