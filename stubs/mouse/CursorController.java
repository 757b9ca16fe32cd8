// Stand-in for the Flutter engine's mouse cursor plugin: the view whose pointer icon it sets, and the shared cursor table.
package mouse;

public class CursorController {
  public static ui.SystemCursorMap systemCursorConstants;
  public final render.CursorView view;

  public CursorController(render.CursorView view) {
    this.view = view;
  }
}
