// Stand-in for Firestore's default network callback: availability and loss reach the monitor's hooks.
package d8;

import android.net.ConnectivityManager;
import android.net.Network;
import app.core.Coordinator;

public class a_2 extends ConnectivityManager.NetworkCallback {
    public final Coordinator a;

    public a_2(Coordinator a, int kind) {
        this.a = a;
    }

    public void onAvailable(Network network) {
        a.notifyReachability(true);
    }

    public void onLost(Network network) {
        a.notifyReachability(false);
    }
}
