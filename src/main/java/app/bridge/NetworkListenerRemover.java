// Unregisters the connectivity monitor's network callback (kind 16) or broadcast receiver (kind 17).
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import app.core.Coordinator;

public class NetworkListenerRemover implements Runnable {
    public final int kind;
    public final Coordinator monitor;
    public final Object listener;

    public NetworkListenerRemover(int kind, Coordinator monitor, Object listener) {
        this.kind = kind;
        this.monitor = monitor;
        this.listener = listener;
    }

    public void run() {
        // Every kind other than 16 takes the receiver branch, not only 17. Unregistering from the
        // platform throws unless the listener was registered with the same ConnectivityManager or
        // Context, and a listener of the wrong type fails the cast.
        if (kind == 16) {
            ((ConnectivityManager) monitor.secondRef).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) listener);
        } else {
            ((Context) monitor.firstRef).unregisterReceiver((BroadcastReceiver) listener);
        }
    }
}
