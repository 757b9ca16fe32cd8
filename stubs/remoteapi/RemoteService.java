// Stand-in for the proxy of a Play services API that answers through a callback.
package remoteapi;

import android.os.IBinder;

public class RemoteService extends binder.RemoteProxy {
  public static final String DESCRIPTOR = "remoteapi.IRemoteService";

  public RemoteService(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
