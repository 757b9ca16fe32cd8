// Unregisters the connectivity monitor's network callback (kind 16) or broadcast receiver (kind 17).
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import app.core.Coordinator;

public class j0_2 implements Runnable {
    public final int kind;
    public final Coordinator a;
    public final Object b;

    public j0_2(int kind, Coordinator a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void run() {
        if (kind == 16) {
            ((ConnectivityManager) a.secondRef).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) b);
        } else {
            ((Context) a.firstRef).unregisterReceiver((BroadcastReceiver) b);
        }
    }
}
