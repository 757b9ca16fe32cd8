// Stand-in for the map renderer's visible region: the four corners and their bounds.
package maps;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class ViewRegion implements Parcelable {
  public final LatLng nearLeft, nearRight, farLeft, farRight;
  public final LatLngBounds latLngBounds;

  public ViewRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
    this.nearLeft = nearLeft;
    this.nearRight = nearRight;
    this.farLeft = farLeft;
    this.farRight = farRight;
    this.latLngBounds = latLngBounds;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel p, int flags) {
    // Writes the five values back to back, with no header or field ids, unlike the library's
    // VisibleRegion, a safe parcelable.
    for (Parcelable v : new Parcelable[] {nearLeft, nearRight, farLeft, farRight, latLngBounds}) {
      v.writeToParcel(p, flags);
    }
  }

  public static final Creator<ViewRegion> CREATOR =
      new Creator<ViewRegion>() {
        public ViewRegion createFromParcel(Parcel p) {
          Creator<LatLng> c = LatLng.CREATOR;
          return new ViewRegion(c.createFromParcel(p), c.createFromParcel(p), c.createFromParcel(p),
              c.createFromParcel(p), LatLngBounds.CREATOR.createFromParcel(p));
        }

        public ViewRegion[] newArray(int n) {
          return new ViewRegion[n];
        }
      };
}
