// Stand-in for the Flutter engine's message reply (bytes on the messenger, null when nobody answers).
package l7;

public interface c_2 {
  void a(Object reply);
}
