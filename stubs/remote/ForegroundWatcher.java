// Stand-in for Firestore's activity watcher: the first activity after the app went to the background tells the monitor it is in the foreground.
package remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.core.Coordinator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
    public final Coordinator monitor;
    public final AtomicBoolean inBackground;

    public ForegroundWatcher(Coordinator monitor, AtomicBoolean inBackground) {
        this.monitor = monitor;
        this.inBackground = inBackground;
    }

    public void onActivityCreated(Activity activity, Bundle state) {
        if (inBackground.compareAndSet(true, false)) {
            monitor.onForeground();
        }
    }

    public void onActivityStarted(Activity activity) {
        onActivityCreated(activity, null);
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
