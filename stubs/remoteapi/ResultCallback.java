// Stand-in for Play services' result callback binder: the service answers on code kind and the task completes.
package remoteapi;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultCallback extends Binder {
  public static final String DESCRIPTOR = "remoteapi.IResultCallback";
  public final int kind;
  public final TaskCompletionSource source;

  public ResultCallback(int kind, TaskCompletionSource source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != kind) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(DESCRIPTOR);
    source.setResult(data.readString());
    return true;
  }
}
