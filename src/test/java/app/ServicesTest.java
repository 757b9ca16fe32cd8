package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import com.google.android.gms.tasks.Task;
import e8.e2_2;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import n5.CallableServer;
import n5.j_2;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  @Test
  public void connectivityMonitor() {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    Coordinator c = new Coordinator(app);
    List<Object> seen = new ArrayList<>();
    ((ArrayList) c.fourthRef).add((m5.l_2) seen::add);
    ((ArrayList) c.fourthRef).add((m5.l_2) seen::add);
    app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    Robolectric.buildActivity(Activity.class).create();
    assertEquals(Arrays.asList(l5.g_2.REACHABLE, l5.g_2.REACHABLE), seen);
    seen.clear();
    shadowOf(cm).setActiveNetworkInfo(null);
    c.onForeground();
    assertTrue(seen.isEmpty());
    assertEquals("[AndroidConnectivityMonitor]: App has entered the foreground.",
        ShadowLog.getLogsForTag("Firestore").get(1).msg);
    Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(cm).getNetworkCallbacks();
    callbacks.iterator().next().onLost(null);
    assertEquals(Arrays.asList(l5.g_2.UNREACHABLE, l5.g_2.UNREACHABLE), seen);
    ((Runnable) c.thirdRef).run();
    assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    Coordinator noManager = new Coordinator(new ContextWrapper(app) {
      @Override
      public Object getSystemService(String name) {
        return "connectivity".equals(name) ? null : super.getSystemService(name);
      }
    });
    seen.clear();
    ((ArrayList) noManager.fourthRef).add((m5.l_2) seen::add);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(l5.g_2.UNREACHABLE, l5.g_2.REACHABLE), seen);
  }

  @Test
  public void pendingCallback() {
    int[] runs = {0};
    c8.k1_2 first = () -> runs[0]++;
    Coordinator idle = new Coordinator(new e8.m2_2());
    idle.setPendingCallback(first);
    idle.setPendingCallback(() -> runs[0] += 10);
    assertSame(first, idle.thirdRef);
    assertEquals(1, runs[0]);
    Coordinator busy = new Coordinator(new e8.m2_2());
    ((HashSet) busy.secondRef).add(new Object());
    busy.setPendingCallback(first);
    assertSame(first, busy.thirdRef);
    assertEquals(1, runs[0]);
  }

  @Test
  public void balancerLookup() {
    c8.n0_2 registry = new c8.n0_2();
    registry.a.put("pick_first", new c8.m0_2(null));
    e2_2 helper = new e2_2();
    Coordinator c = new Coordinator(new e8.d5_2(registry, "pick_first"), helper);
    assertSame(registry.a.get("pick_first"), c.thirdRef);
    assertSame(helper, ((c8.m0_2) c.secondRef).c);
    assertEquals("IllegalStateException: Could not find policy 'round_robin'. Make sure its implementation is"
        + " either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider"
        + " from your jar files.", Fails.of(() -> new Coordinator(new e8.d5_2(registry, "round_robin"), helper)));
  }

  @Test
  public void callableFunction() throws Exception {
    CallableServer server = new CallableServer();
    server.a.put("addNumbers", d -> ((JSONObject) d).optInt("a") + ((JSONObject) d).optInt("b"));
    n5.d client = new n5.d(Runnable::run, "demo", "us-central1");
    assertEquals("https://us-central1-demo.cloudfunctions.net/f", client.b("f").toString());
    client.e = "http://127.0.0.1:" + server.b.getAddress().getPort();
    Map<String, Object> data = new HashMap<>();
    data.put("a", 2);
    data.put("b", 3);
    try {
      Coordinator byName = new Coordinator(client, "addNumbers", new j_2());
      URL url = byName.buildRequest(data).a;
      assertEquals(client.e + "/demo/us-central1/addNumbers", url.toString());
      assertEquals(5, byName.getTaskForRequest(data).getResult());
      Coordinator byUrl = new Coordinator(client, url, new j_2());
      assertEquals("{\"data\":{\"a\":2,\"b\":3}}", byUrl.buildRequest(data).b);
      assertEquals(5, byUrl.getTaskForRequest(data).getResult());
      Task missing = new Coordinator(client, "nope", new j_2()).getTaskForRequest(data);
      assertTrue(missing.getException().getMessage().startsWith("HTTP 404"));
    } finally {
      server.b.stop(0);
    }
    assertEquals("IllegalArgumentException: Required value was null.",
        Fails.of(() -> new Coordinator(client, (String) null, new j_2()).buildRequest(data)));
  }

  @Test
  public void providerGet() {
    s5.b_2 auth = () -> "auth";
    s5.b_2 iid = () -> "iid";
    p4.o appCheck = new p4.o() {};
    Executor ex = Runnable::run;
    Coordinator c = new Coordinator(new n1.c_2(auth), new n1.c_2(iid), new n1.c_2(appCheck), new n1.c_2(ex), 5);
    n5.b_2 p = (n5.b_2) c.get();
    assertSame(auth, p.a);
    assertSame(iid, p.b);
    assertSame(appCheck, p.c);
    assertSame(ex, p.d);
    assertNotSame(p, c.get());
  }

  @Test
  public void messagingPermissions() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowLog.setLoggable("FirebaseMessaging", Log.DEBUG);
    Coordinator.instance = null;
    Coordinator c = Coordinator.getInstance();
    assertSame(c, Coordinator.getInstance());
    assertFalse(c.hasNetworkStatePermission(app));
    assertFalse(c.hasWakeLockPermission(app));
    assertEquals(2, ShadowLog.getLogsForTag("FirebaseMessaging").size());
    shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK");
    assertFalse(c.hasNetworkStatePermission(app));
    Coordinator.instance = null;
    c = Coordinator.getInstance();
    assertTrue(c.hasNetworkStatePermission(app));
    assertTrue(c.hasWakeLockPermission(app));
  }

  @Test
  public void setException() throws Exception {
    work.PendingResult future = new work.PendingResult();
    MultiPlatformHandler m = new MultiPlatformHandler(future, 0);
    Exception e = new Exception("boom");
    Throwable[] got = {null};
    Thread waiter = new Thread(() -> {
      try {
        future.get();
      } catch (ExecutionException | InterruptedException x) {
        got[0] = x.getCause();
      }
    });
    waiter.start();
    while (waiter.getState() != Thread.State.WAITING) {
      Thread.sleep(1);
    }
    m.setException(e);
    waiter.join(5000);
    assertSame(e, got[0]);
    m.setException(new Exception("late"));
    assertSame(e, ((futures.Failure) future.a.get()).a);
  }
}
