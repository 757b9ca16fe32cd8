// Stand-in for AndroidX's FragmentManager: its fragment store, retained-fragment holder and queue of pending operations.
package g0;

import android.util.Log;

import app.core.Coordinator;

import java.util.ArrayList;

public class h0_2 {
    public Coordinator c = new Coordinator(15);
    public ArrayList<Runnable> a = new ArrayList<>();
    public boolean b;

    {
        c.fourthRef = new j0_2();
    }

    public static boolean K(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void y(Runnable operation, boolean allowStateLoss) {
        a.add(operation);
    }

    public void x() {
        executePending();
    }

    public void executePending() {
        while (!a.isEmpty()) {
            a.remove(0).run();
        }
    }
}
