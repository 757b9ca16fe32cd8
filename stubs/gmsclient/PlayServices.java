// Stand-in for the Google Play services process (not rebuilt): a Binder that records each call and answers requests through their callback.
package gmsclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import common.ReportData;
import java.util.ArrayList;
import java.util.List;

public class PlayServices extends Binder {
  public final List<Object> received = new ArrayList<>();

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      data.enforceInterface(ServiceProxy.DESCRIPTOR);
      received.add(data.readInt());
      received.add(ReportData.CREATOR.createFromParcel(data));
      return true;
    }
    if (code != 3) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(remoteapi.RemoteService.DESCRIPTOR);
    IBinder callback = data.readStrongBinder();
    ReportData payload = parcelutil.ParcelHelper.createParcelable(data, ReportData.CREATOR);
    received.add(callback);
    received.add(payload);
    Parcel answer = Parcel.obtain();
    try {
      answer.writeInterfaceToken(remoteapi.ResultCallback.DESCRIPTOR);
      answer.writeString(payload.data);
      callback.transact(2, answer, null, FLAG_ONEWAY);
    } finally {
      answer.recycle();
    }
    return true;
  }
}
