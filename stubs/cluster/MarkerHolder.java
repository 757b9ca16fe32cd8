// Stand-in for the maps plugin's marker holder: where its marker stands.
package cluster;

import com.google.android.gms.maps.model.LatLng;

public class MarkerHolder {
  public final LatLng position;

  public MarkerHolder(LatLng marker) {
    this.position = marker;
  }
}
