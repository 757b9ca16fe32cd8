// Stand-in for Firestore's activity watcher: the first activity after the app went to the background tells the monitor it is in the foreground.
package l5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.core.Coordinator;
import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 implements Application.ActivityLifecycleCallbacks {
    public final Coordinator a;
    public final AtomicBoolean b;

    public c_2(Coordinator a, AtomicBoolean b) {
        this.a = a;
        this.b = b;
    }

    public void onActivityCreated(Activity activity, Bundle state) {
        if (b.compareAndSet(true, false)) {
            a.onForeground();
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
