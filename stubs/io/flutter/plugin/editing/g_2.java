// Stand-in for the Flutter engine's editable text state over a view: its current value and its listeners.
package io.flutter.plugin.editing;

import android.view.View;
import java.util.ArrayList;

public class g_2 {
  public platform.EditingState state;
  public final View view;
  public final ArrayList<Object> listeners = new ArrayList<>();

  public g_2(platform.EditingState state, View view) {
    this.state = state;
    this.view = view;
  }

  public void a(Object listener) {
    listeners.add(listener);
  }

  public void e(Object listener) {
    listeners.remove(listener);
  }

  public void f(platform.EditingState value) {
    state = value;
  }
}
