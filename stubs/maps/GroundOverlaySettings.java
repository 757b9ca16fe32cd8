// Stand-in for the map renderer's ground overlay options (play-services-maps renderer is not rebuilt).
package maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GroundOverlaySettings {
  public boolean visible;
  public boolean flat;
  public float transparency;
  public float anchorU;
  public float anchorV;
  public float rotation;
  public float bearing;
  public float width;
  public float height;
  public IconDescriptor icon;
  public LatLng position;
  public LatLngBounds bounds;
}
