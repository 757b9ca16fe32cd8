// Logs a crypto failure message under a tag.
package app.bridge;

import android.util.Log;

public class w0 {
  public static void o(String prefix, String message, String tag) {
    Log.e(tag, prefix + message);
  }
}
