// Stand-in for the Flutter engine's view role that shows a mouse pointer icon.
package render;

import android.view.PointerIcon;

public interface CursorView {
  void setPointerIcon(PointerIcon icon);
}
