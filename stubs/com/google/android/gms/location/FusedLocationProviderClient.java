// Stand-in for the device's fused location client (Play services are not rebuilt): records what it is asked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
  public final List<Object> removedUpdates = new ArrayList<>();

  public void removeLocationUpdates(Object callback) {
    removedUpdates.add(callback);
  }
}
