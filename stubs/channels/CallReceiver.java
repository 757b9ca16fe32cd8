// Stand-in for the Flutter engine's method call handler.
package channels;

public interface CallReceiver {
  void onMethodCall(platform.ChannelCall call, platform.ChannelResult result);
}
