// Logs a crypto failure message under a tag.
package app.bridge;

import android.util.Log;

public class ErrorLog {
  public static void logError(String prefix, String message, String tag) {
    // The tag and message are prefix followed directly by message, with no separator.
    Log.e(tag, prefix + message);
  }
}
