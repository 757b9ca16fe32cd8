// Stand-in for Play services' parcel helpers: a parcelable behind a presence marker (1 present, 0 null).
package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
  public static int INIT;

  public static void writeParcelable(Parcel p, Parcelable v) {
    if (v == null) {
      p.writeInt(0);
    } else {
      p.writeInt(1);
      v.writeToParcel(p, 0);
    }
  }

  public static <T> T createParcelable(Parcel p, Parcelable.Creator<T> creator) {
    return p.readInt() == 0 ? null : creator.createFromParcel(p);
  }
}
