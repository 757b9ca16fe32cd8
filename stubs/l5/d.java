// Stand-in for Firestore's memory watcher: a hidden UI marks the app as in the background.
package l5;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.atomic.AtomicBoolean;

public class d implements ComponentCallbacks2 {
    public final AtomicBoolean a;

    public d(AtomicBoolean a) {
        this.a = a;
    }

    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            a.set(true);
        }
    }

    public void onConfigurationChanged(Configuration config) {
    }

    public void onLowMemory() {
    }
}
