// Stand-in for the proxy of the map renderer's projection delegate.
package mapdelegate;

import android.os.IBinder;

public class ProjectionProxy extends binder.RemoteProxy {
  public static final String DESCRIPTOR = "mapdelegate.IProjectionDelegate";

  public ProjectionProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
