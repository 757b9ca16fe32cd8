// Stand-in for the Flutter engine's native bridge: log(text) logs the text.
package io.flutter.embedding.engine;

import android.util.Log;

public class FlutterJNI {
  public static void log(String text) {
    Log.i("flutter", text);
  }
}
