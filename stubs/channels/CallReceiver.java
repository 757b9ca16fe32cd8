// Stand-in for the engine's method call handler.
package channels;

public interface CallReceiver {
  void onMethodCall(platform.ChannelCall call, platform.ChannelResult result);
}
