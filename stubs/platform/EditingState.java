// Stand-in for the Flutter engine's text editing value: text and composing range.
package platform;

public class EditingState {
  public String text;
  public int composingStart;
  public int composingEnd;
}
