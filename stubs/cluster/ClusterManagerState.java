// Stand-in for the maps plugin's cluster manager: the bounds its clusters cover.
package cluster;

import com.google.android.gms.maps.model.LatLngBounds;

public class ClusterManagerState {
  public final LatLngBounds bounds;

  public ClusterManagerState(LatLngBounds bounds) {
    this.bounds = bounds;
  }
}
