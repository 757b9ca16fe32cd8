// Stand-in for the map renderer (not rebuilt): a Binder whose projection answers code 3 with its visible region.
package mapdelegate;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapRenderer extends Binder {
  public maps.ViewRegion region;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 3) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(ProjectionProxy.DESCRIPTOR);
    reply.writeNoException();
    parcelutil.ParcelHelper.writeParcelable(reply, region);
    return true;
  }
}
