// Stand-in for Firestore's CONNECTIVITY_CHANGE receiver: each change tells the monitor's hooks the reachability the broadcast carries.
package remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import app.core.Coordinator;

public class NetworkReceiver extends BroadcastReceiver {
    public final Coordinator monitor;

    public NetworkReceiver(Coordinator monitor, int kind) {
        this.monitor = monitor;
    }

    public void onReceive(Context context, Intent intent) {
        // Every broadcast notifies here, unlike Firestore, which notifies only when reachability
        // changes.
        monitor.notifyReachability(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
    }
}
