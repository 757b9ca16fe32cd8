// Stand-in for the Flutter engine's editable text state over a view: its current value and its listeners.
package io.flutter.plugin.editing;

import android.view.View;
import java.util.ArrayList;

public class ListenableEditingState {
  public platform.EditingState state;
  public final View view;
  public final ArrayList<Object> listeners = new ArrayList<>();

  public ListenableEditingState(platform.EditingState state, View view) {
    this.state = state;
    this.view = view;
  }

  public void addEditingStateListener(Object listener) {
    listeners.add(listener);
  }

  public void removeEditingStateListener(Object listener) {
    listeners.remove(listener);
  }

  public void setEditingState(platform.EditingState value) {
    // Listeners are not told here; the engine's setEditingState notifies them.
    state = value;
  }
}
