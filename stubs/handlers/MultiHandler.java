// Stand-in for the Flutter engine's default channel handlers; kind 11 is the navigation channel's, which answers every call
// with success.
package handlers;

public class MultiHandler implements channels.CallReceiver {
  public final int kind;

  public MultiHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public void onMethodCall(platform.ChannelCall call, platform.ChannelResult result) {
    result.success(null);
  }
}
