// Stand-in for the Flutter engine's method call: method name and arguments.
package platform;

public class ChannelCall {
  public final String method;
  public final Object arguments;

  public ChannelCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }
}
