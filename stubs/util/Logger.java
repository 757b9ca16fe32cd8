// Stand-in for Firestore's logger: level 1 is debug, others warnings.
package util;

import android.util.Log;

public class Logger {
    public static void log(int level, String tag, String msg) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", "[" + tag + "]: " + msg);
    }
}
