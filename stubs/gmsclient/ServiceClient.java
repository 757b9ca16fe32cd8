// Stand-in for Play services' client bound to the report service.
package gmsclient;

import android.os.IBinder;

public class ServiceClient extends com.google.android.gms.common.internal.GmsClient {
  public ServiceClient(IBinder remote) {
    super(new ServiceProxy(remote));
  }
}
