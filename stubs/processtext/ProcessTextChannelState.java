// Stand-in for the Flutter engine's process-text channel: the handler its calls go to.
package processtext;

public class ProcessTextChannelState {
  public TextActionHandler handler;
}
