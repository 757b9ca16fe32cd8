// Stand-in for the Flutter engine's basic message channel, joined with Coordinator kind 21; payload is for the autofill
// role, whose editing state it carries.
package messaging;

public class BasicChannel {
  public final app.core.Coordinator channel;
  public Object payload;

  public BasicChannel(l7.f_2 messenger, String name, l7.m_2 codec, m8.c_2 queue) {
    channel = new app.core.Coordinator(messenger, name, codec, queue);
  }
}
