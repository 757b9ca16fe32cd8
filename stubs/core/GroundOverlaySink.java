// Stand-in for the map renderer's ground overlay options builder (the renderer is not rebuilt).
package core;

public interface GroundOverlaySink {
  void setVisible(boolean visible);

  void setFlat(boolean flat);

  void setTransparency(float transparency);

  void setAnchor(float u, float v);

  void setRotation(float rotation);

  void setBearing(float bearing);

  void setIcon(maps.IconDescriptor icon);

  void setPosition(com.google.android.gms.maps.model.LatLng position, Float width, Float height);

  void setPositionFromBounds(com.google.android.gms.maps.model.LatLngBounds bounds);
}
