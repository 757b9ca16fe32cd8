// Stand-in for the proxy of Play services' one-way report service.
package gmsclient;

import android.os.IBinder;

public class ServiceProxy extends binder.RemoteProxy {
  public static final String DESCRIPTOR = "gmsclient.IReportService";

  public ServiceProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
