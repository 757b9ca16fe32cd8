// Throwing helpers for bad arguments and failed remote calls.
package app.bridge;

import android.os.RemoteException;

public final class Failures {
  public static void invalidArgument(String... parts) {
    // The parts are joined with no separator, and the method never returns normally.
    throw new IllegalArgumentException(String.join("", parts));
  }

  public static void wrapRemote(RemoteException e) {
    // Rethrows unchecked, with the remote failure kept as the cause.
    throw new RuntimeException(e);
  }
}
