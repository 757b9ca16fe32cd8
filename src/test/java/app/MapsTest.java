/*
 * Covers map and location glue wrapped in MultiPlatformHandler: ground-overlay options and their
 * validation, cluster marker visibility, remote service calls, location delivery, and fetching the
 * visible region through a Binder proxy. Each test hands the handler a different target and checks
 * the state it leaves behind, comparing failures as strings through Fails.
 */
package app;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import app.bridge.MultiPlatformHandler;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.TaskCompletionSource;
import common.ReportData;
import geolocation.LocationManagerState;
import geolocation.LocationUpdateCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import maps.GroundOverlaySettings;
import maps.MapObject;
import maps.ViewRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
  static final LatLng P = new LatLng(1, 2);
  static final LatLngBounds B = new LatLngBounds(new LatLng(0, 0), new LatLng(10, 10));

  @Test
  public void groundOverlay() {
    MultiPlatformHandler m = new MultiPlatformHandler(27);
    GroundOverlaySettings s = (GroundOverlaySettings) m.target;
    // Defaults are visible, not flat, transparency 0 and anchored at (0.5, 0.5).
    assertTrue(s.visible && !s.flat);
    assertEquals(0f, s.transparency, 0);
    assertEquals(0.5f, s.anchorU, 0);
    assertEquals(0.5f, s.anchorV, 0);
    // Bearing is wrapped into 0..360: -30 becomes 330 and 725 becomes 5.
    m.setBearing(-30);
    assertEquals(330f, s.bearing, 1e-3);
    m.setBearing(725);
    assertEquals(5f, s.bearing, 1e-3);
    // Omitting the height stores -1 for it.
    m.setPosition(P, 100f, null);
    assertEquals(P, s.position);
    assertEquals(100f, s.width, 0);
    assertEquals(-1f, s.height, 0);
  }

  @Test
  public void groundOverlayFailures() {
    MultiPlatformHandler m = new MultiPlatformHandler(27);
    assertEquals("IllegalArgumentException: Transparency must be in the range [0..1]",
        Fails.of(() -> m.setTransparency(1.5f)));
    assertEquals("IllegalArgumentException: Width must be non-negative",
        Fails.of(() -> m.setPosition(P, -1f, null)));
    // Once bounds have set the position, setPosition with a width and height is refused.
    m.setPositionFromBounds(B);
    assertEquals("IllegalStateException: Position has already been set using positionFromBounds",
        Fails.of(() -> m.setPosition(P, 100f, 50f)));
  }

  @Test
  public void clusterVisibility() {
    mapsplugin.MapController c = new mapsplugin.MapController();
    MultiPlatformHandler m = new MultiPlatformHandler(c, 0);
    MapObject in = new MapObject(), out = new MapObject();
    c.markerStore.entries.put(in, new cluster.MarkerHolder(new LatLng(5, 5)));
    c.markerStore.entries.put(out, new cluster.MarkerHolder(new LatLng(20, 20)));
    // With no cluster manager nothing is visible. With bounds B from (0,0) to (10,10), the marker
    // at (5,5) is inside and the one at (20,20) is outside.
    assertFalse(m.isTileVisible(in));
    c.clusterManager = new cluster.ClusterManagerState(B);
    assertTrue(m.isTileVisible(in));
    assertFalse(m.isTileVisible(out));
  }

  @Test
  public void remoteCalls() {
    gmsclient.PlayServices gms = new gmsclient.PlayServices();
    TaskCompletionSource<Object> sent = new TaskCompletionSource<>();
    // The service receives two items: 1, then a ReportData with the same code 7 and data. The task
    // then completes successfully with a null result.
    new MultiPlatformHandler(new ReportData(7, "log"), 7).accept(new gmsclient.ServiceClient(gms), sent);
    assertEquals(1, gms.received.get(0));
    ReportData r = (ReportData) gms.received.get(1);
    assertEquals(7, r.code);
    assertEquals("log", r.data);
    assertTrue(sent.getTask().isSuccessful());
    assertNull(sent.getTask().getResult());

    gms.received.clear();
    TaskCompletionSource<Object> asked = new TaskCompletionSource<>();
    MultiPlatformHandler m =
        new MultiPlatformHandler(new remoteapi.RemoteOptions(), new requests.RequestPayload(4, "token"));
    // Here the service first receives a ResultCallback and then the payload, and the task's result
    // is the payload's data, token.
    m.accept(new remoteapi.RemoteClient(gms), asked);
    assertTrue(gms.received.get(0) instanceof remoteapi.ResultCallback);
    r = (ReportData) gms.received.get(1);
    assertEquals(4, r.code);
    assertEquals("token", r.data);
    assertEquals("token", asked.getTask().getResult());
  }

  @Test
  public void locationDelivery() {
    LocationManagerState s = new LocationManagerState();
    LocationManagerState.Options o = new LocationManagerState.Options();
    o.useMslAltitude = true;
    LocationUpdateCallback cb = new LocationUpdateCallback(s, o);
    List<Object> seen = new ArrayList<>();
    s.locationEnricher = l -> l.getExtras().putBoolean("enriched", true);
    // Both callbacks append to seen, so the assertions show which one fired and with what value.
    s.positionChangedCallback = seen::add;
    s.errorCallback = seen::add;
    s.fusedClient = new FusedLocationProviderClient();
    s.locationCallback = cb;
    Location first = new Location("a"), last = new Location("b");
    // Of two locations only the last is reported, carrying the MSL-altitude flag from the options
    // and the enricher's mark.
    new MultiPlatformHandler(new LocationResult(Arrays.asList(first, last)), 0).i(cb);
    assertEquals(Arrays.asList(last), seen);
    assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));
    assertTrue(last.getExtras().getBoolean("enriched"));

    seen.clear();
    // An empty result reports nothing.
    new MultiPlatformHandler(new LocationResult(new ArrayList<>()), 0).i(cb);
    assertTrue(seen.isEmpty());

    // Without a position callback, cb is removed from the fused client's updates and 2 reaches the
    // error callback.
    s.positionChangedCallback = null;
    new MultiPlatformHandler(new LocationResult(Arrays.asList(last)), 0).i(cb);
    assertEquals(Arrays.asList(cb), s.fusedClient.removedUpdates);
    assertEquals(Arrays.asList(2), seen);
  }

  @Test
  public void visibleRegion() {
    mapdelegate.MapRenderer map = new mapdelegate.MapRenderer();
    map.region = new ViewRegion(new LatLng(0, 0), new LatLng(0, 1), P, new LatLng(3, 4), B);
    ViewRegion v =
        new MultiPlatformHandler(new mapdelegate.ProjectionProxy(map), 0).fetchUserProfile();
    // The region's five fields come through the proxy unchanged and in order.
    assertEquals(Arrays.asList(map.region.nearLeft, map.region.nearRight, P, map.region.farRight, B),
        Arrays.asList(v.nearLeft, v.nearRight, v.farLeft, v.farRight, v.latLngBounds));

    // A Binder whose every transaction throws RemoteException. The fetch surfaces it as a
    // RuntimeException with that exception as its cause.
    Binder dead = new Binder() {
      @Override
      protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
        throw new RemoteException("gone");
      }
    };
    MultiPlatformHandler m = new MultiPlatformHandler(new mapdelegate.ProjectionProxy(dead), 0);
    try {
      m.fetchUserProfile();
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof RemoteException);
    }
  }
}
