// Stand-in for Firestore's logger: level 1 is debug, others warnings.
package i6;

import android.util.Log;

public class f0_2 {
    public static void x(int level, String tag, String msg) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", "[" + tag + "]: " + msg);
    }
}
