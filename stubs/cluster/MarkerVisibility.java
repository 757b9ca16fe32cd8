// Stand-in for the cluster renderer's question whether a map object's marker is visible.
package cluster;

public interface MarkerVisibility {
  boolean isTileVisible(maps.MapObject o);
}
