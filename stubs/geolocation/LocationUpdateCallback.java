// Stand-in for the geolocator plugin's location callback: its manager and the options updates were started with.
package geolocation;

public class LocationUpdateCallback {
  public final LocationManagerState manager;
  public final LocationManagerState.Options options;

  public LocationUpdateCallback(LocationManagerState manager, LocationManagerState.Options options) {
    this.manager = manager;
    this.options = options;
  }
}
