// Stand-in for Firestore's default network callback: availability and loss reach the monitor's hooks.
package remote;

import android.net.ConnectivityManager;
import android.net.Network;
import app.core.Coordinator;

public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Coordinator monitor;

    public DefaultNetworkCallback(Coordinator monitor, int kind) {
        this.monitor = monitor;
    }

    public void onAvailable(Network network) {
        monitor.notifyReachability(true);
    }

    public void onLost(Network network) {
        monitor.notifyReachability(false);
    }
}
