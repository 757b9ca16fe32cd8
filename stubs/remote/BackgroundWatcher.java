// Stand-in for Firestore's memory watcher: a hidden UI marks the app as in the background.
package remote;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundWatcher implements ComponentCallbacks2 {
    public final AtomicBoolean inBackground;

    public BackgroundWatcher(AtomicBoolean inBackground) {
        this.inBackground = inBackground;
    }

    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inBackground.set(true);
        }
    }

    public void onConfigurationChanged(Configuration config) {
    }

    public void onLowMemory() {
    }
}
