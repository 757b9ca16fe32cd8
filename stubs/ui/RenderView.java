// Stand-in for the Flutter engine's Flutter view.
package ui;

import android.content.Context;
import android.view.View;

public class RenderView extends View implements render.CursorView {
  public RenderView(Context context) {
    super(context);
  }
}
