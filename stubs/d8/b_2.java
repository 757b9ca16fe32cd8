// Stand-in for Firestore's CONNECTIVITY_CHANGE receiver: each change tells the monitor's hooks the reachability the broadcast carries.
package d8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import app.core.Coordinator;

public class b_2 extends BroadcastReceiver {
    public final Coordinator a;

    public b_2(Coordinator a, int kind) {
        this.a = a;
    }

    public void onReceive(Context context, Intent intent) {
        a.notifyReachability(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
    }
}
