// Stand-in for the geolocator plugin's fused location manager: its callbacks and the client it reports through.
package geolocation;

import android.location.Location;
import com.google.android.gms.location.FusedLocationProviderClient;

public class LocationManagerState {
  public interface PositionCallback {
    void onPositionChanged(Location location);
  }

  public interface Enricher {
    void enrich(Location location);
  }

  public static class Options {
    public boolean useMslAltitude;
  }

  public PositionCallback positionChangedCallback;
  public Enricher locationEnricher;
  public errors.ErrorCallback errorCallback;
  public FusedLocationProviderClient fusedClient;
  public LocationUpdateCallback locationCallback;
}
