// Stand-in for Play services' location result: the locations of one delivery, oldest first.
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public class LocationResult {
  public final List<Location> locations;

  public LocationResult(List<Location> locations) {
    this.locations = locations;
  }
}
