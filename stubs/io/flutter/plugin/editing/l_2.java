// Stand-in for the Flutter engine's text input plugin: the view, its input method manager and the current client's state.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class l_2 {
  public final View a;
  public final InputMethodManager b;
  // Current client: type and id.
  public k_2 e;
  public platform.InputConfiguration f;
  // Autofill of the current client.
  public messaging.BasicChannel g;
  public g_2 h;
  // Input restart pending.
  public boolean i;
  public Rect m;
  // Last editing value sent.
  public platform.EditingState o;
  public boolean p;

  public l_2(View view) {
    a = view;
    b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    h = new g_2(null, view);
    h.a(this);
  }

  // The previous client's autofill ends.
  public void d() {
    g = null;
  }

  // The new configuration's autofill is taken on.
  public void e(platform.InputConfiguration config) {
    g = config.autofill;
  }
}
