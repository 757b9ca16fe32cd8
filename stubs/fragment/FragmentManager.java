// Stand-in for AndroidX's FragmentManager: its fragment store, retained-fragment holder and queue of pending operations.
package fragment;

import android.util.Log;

import app.core.Coordinator;

import java.util.ArrayList;

public class FragmentManager {
    public Coordinator fragmentStore = new Coordinator(15);
    public ArrayList<Runnable> pendingActions = new ArrayList<>();
    public boolean backTransitionPrepared;

    {
        fragmentStore.fourthRef = new FragmentManagerViewModel();
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /**
     * allowStateLoss is ignored, whereas AndroidX throws IllegalStateException once state is saved
     * unless it is true.
     */
    public void enqueueAction(Runnable operation, boolean allowStateLoss) {
        pendingActions.add(operation);
    }

    public void execPendingActions() {
        executePending();
    }

    public void executePending() {
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
    }
}
