// Stand-in for the engine's text editing value: text and composing range.
package platform;

public class EditingState {
  public String text;
  public int composingStart;
  public int composingEnd;
}
