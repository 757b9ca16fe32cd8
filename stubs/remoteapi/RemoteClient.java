// Stand-in for Play services' client bound to a remote API service.
package remoteapi;

import android.os.IBinder;

public class RemoteClient extends com.google.android.gms.common.internal.GmsClient {
  public RemoteClient(IBinder remote) {
    super(new RemoteService(remote));
  }
}
