// Stand-in for the Flutter engine's message handler: gets a message (bytes on the messenger) and answers through the reply.
package l7;

public interface b_2 {
  void a(Object message, c_2 reply);
}
