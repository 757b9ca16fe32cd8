// Stand-in for the maps plugin's map controller: its cluster manager and its marker store.
package mapsplugin;

import java.util.HashMap;
import java.util.Map;

public class MapController {
  public cluster.ClusterManagerState clusterManager;
  public final MarkerStore markerStore = new MarkerStore();

  public static class MarkerStore {
    public final Map<maps.MapObject, cluster.MarkerHolder> entries = new HashMap<>();
  }
}
