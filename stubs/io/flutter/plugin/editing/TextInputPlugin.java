// Stand-in for the Flutter engine's text input plugin: the view, its input method manager and the current client's state.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TextInputPlugin {
  public final View view;
  public final InputMethodManager inputMethodManager;
  // Current client: type and id.
  public InputTarget inputTarget;
  public platform.InputConfiguration configuration;
  // Autofill of the current client.
  public messaging.BasicChannel autofill;
  public ListenableEditingState editable;
  // Input restart pending.
  public boolean restartInputPending;
  public Rect lastClientRect;
  // Last editing value sent.
  public platform.EditingState lastKnownEditingState;
  public boolean inputConnectionLocked;

  public TextInputPlugin(View view) {
    this.view = view;
    inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    editable = new ListenableEditingState(null, view);
    editable.addEditingStateListener(this);
  }

  // The previous client's autofill ends.
  public void notifyViewExited() {
    autofill = null;
  }

  // The new configuration's autofill is taken on.
  public void updateAutofillConfiguration(platform.InputConfiguration config) {
    autofill = config.autofill;
  }
}
