/*
 * Robolectric tests that drive Coordinator through several of its constructors, each tying it to a
 * different collaborator: an Android context for network status, a gRPC channel for a
 * drained-streams callback, a load-balancer factory, a callable-functions client, instance
 * factories for a context provider, and the static messaging singleton. Each test builds its own
 * Coordinator and reaches into the untyped fields secondRef, thirdRef and fourthRef, either to
 * plant listeners or to read back what the constructor stored. Expected failures are checked by
 * comparing the result of Fails.of with "Type: message" text. The last test drives a
 * MultiPlatformHandler against a thread blocked on its pending result.
 */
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
import functions.CallableServer;
import functions.HttpsCallOptions;
import grpc.LoadBalancerHelper;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric supplies the Application, the shadowed ConnectivityManager, control of the main
 * looper and ShadowLog, all of which the tests inspect.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  @Test
  public void connectivityMonitor() {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // Built on the real application, so its ConnectivityManager is the shadow that later lines
    // change and inspect.
    Coordinator c = new Coordinator(app);
    // The same seen::add is planted twice in fourthRef, which is used here as the listener list,
    // so every single status change is expected as two equal entries in seen.
    List<Object> seen = new ArrayList<>();
    ((ArrayList) c.fourthRef).add((util.Consumer) seen::add);
    ((ArrayList) c.fourthRef).add((util.Consumer) seen::add);
    // A UI_HIDDEN trim followed by an activity creation takes the app to the background and back;
    // before the active network is cleared, the return is expected to report REACHABLE to both
    // listeners.
    app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    Robolectric.buildActivity(Activity.class).create();
    assertEquals(Arrays.asList(remote.NetworkStatus.REACHABLE, remote.NetworkStatus.REACHABLE), seen);
    seen.clear();
    // With the active network now gone, onForeground is still expected to deliver nothing; only
    // its log entry, the second line under the Firestore tag, shows the call.
    shadowOf(cm).setActiveNetworkInfo(null);
    c.onForeground();
    assertTrue(seen.isEmpty());
    assertEquals("[AndroidConnectivityMonitor]: App has entered the foreground.",
        ShadowLog.getLogsForTag("Firestore").get(1).msg);
    // The constructor registered a NetworkCallback with the manager; firing onLost on it, with a
    // null Network, is expected to push UNREACHABLE to both listeners.
    Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(cm).getNetworkCallbacks();
    callbacks.iterator().next().onLost(null);
    assertEquals(Arrays.asList(remote.NetworkStatus.UNREACHABLE, remote.NetworkStatus.UNREACHABLE), seen);
    ((Runnable) c.thirdRef).run();
    // thirdRef, run just above as a Runnable, acts as teardown: after it the shadow holds no
    // network callbacks.
    assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    // With no ConnectivityManager available, status is expected to come from CONNECTIVITY_ACTION
    // broadcasts instead of a network callback.
    Coordinator noManager = new Coordinator(new ContextWrapper(app) {
      @Override
      public Object getSystemService(String name) {
        // Only the connectivity service is hidden; every other lookup still reaches the
        // application.
        return "connectivity".equals(name) ? null : super.getSystemService(name);
      }
    });
    seen.clear();
    ((ArrayList) noManager.fourthRef).add((util.Consumer) seen::add);
    // EXTRA_NO_CONNECTIVITY set to true maps to UNREACHABLE, and the plain intent without it maps
    // to REACHABLE, in send order.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // Broadcasts are delivered on the main looper, so it must be idled before seen is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(remote.NetworkStatus.UNREACHABLE, remote.NetworkStatus.REACHABLE), seen);
  }

  @Test
  public void pendingCallback() {
    // runs counts calls: first adds 1 and the second lambda adds 10, so a total of 1 shows that
    // only first ran, and ran once.
    int[] runs = {0};
    grpc.StreamsDrainedCallback first = () -> runs[0]++;
    Coordinator idle = new Coordinator(new grpc.ManagedChannel());
    // On an idle coordinator the callback is expected to run at once; the second call must neither
    // replace thirdRef nor run its lambda, so the total stays 1.
    idle.setPendingCallback(first);
    idle.setPendingCallback(() -> runs[0] += 10);
    assertSame(first, idle.thirdRef);
    assertEquals(1, runs[0]);
    Coordinator busy = new Coordinator(new grpc.ManagedChannel());
    ((HashSet) busy.secondRef).add(new Object());
    busy.setPendingCallback(first);
    assertSame(first, busy.thirdRef);
    assertEquals(1, runs[0]);
  }

  @Test
  public void balancerLookup() {
    grpc.LoadBalancerRegistry registry = new grpc.LoadBalancerRegistry();
    // Only pick_first is registered; its provider starts with a null helper, and secondRef is
    // expected to be a provider holding the helper given below.
    registry.providers.put("pick_first", new grpc.LoadBalancerProvider(null));
    LoadBalancerHelper helper = new LoadBalancerHelper();
    // Asking for pick_first is expected to find the registered provider and keep it in thirdRef.
    Coordinator c = new Coordinator(new grpc.AutoConfiguredLoadBalancerFactory(registry, "pick_first"), helper);
    assertSame(registry.providers.get("pick_first"), c.thirdRef);
    assertSame(helper, ((grpc.LoadBalancerProvider) c.secondRef).helper);
    // A policy missing from the registry makes construction fail with IllegalStateException; the
    // whole message text is matched.
    assertEquals("IllegalStateException: Could not find policy 'round_robin'. Make sure its implementation is"
        + " either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider"
        + " from your jar files.", Fails.of(() -> new Coordinator(new grpc.AutoConfiguredLoadBalancerFactory(registry, "round_robin"), helper)));
  }

  @Test
  public void callableFunction() throws Exception {
    CallableServer server = new CallableServer();
    // The local server maps a function name to a handler of the request data; addNumbers returns a
    // plus b, and optInt gives 0 for a missing key.
    server.handlers.put("addNumbers", d -> ((JSONObject) d).optInt("a") + ((JSONObject) d).optInt("b"));
    // Runnable::run is a direct executor: submitted work runs on the calling thread.
    functions.FirebaseFunctions client = new functions.FirebaseFunctions(Runnable::run, "demo", "us-central1");
    assertEquals("https://us-central1-demo.cloudfunctions.net/f", client.getUrl("f").toString());
    // Setting emulatorOrigin points calls at the local server's port; URLs then take the form
    // origin/project/region/name.
    client.emulatorOrigin = "http://127.0.0.1:" + server.server.getAddress().getPort();
    Map<String, Object> data = new HashMap<>();
    data.put("a", 2);
    data.put("b", 3);
    try {
      // buildRequest yields the URL and body of a call, and getTaskForRequest performs it: 2 + 3
      // comes back as 5.
      Coordinator byName = new Coordinator(client, "addNumbers", new HttpsCallOptions());
      URL url = byName.buildRequest(data).url;
      assertEquals(client.emulatorOrigin + "/demo/us-central1/addNumbers", url.toString());
      assertEquals(5, byName.getTaskForRequest(data).getResult());
      // Reusing the URL built above gives the same call; the body wraps the map under a data key.
      Coordinator byUrl = new Coordinator(client, url, new HttpsCallOptions());
      assertEquals("{\"data\":{\"a\":2,\"b\":3}}", byUrl.buildRequest(data).body);
      assertEquals(5, byUrl.getTaskForRequest(data).getResult());
      // An unregistered name is expected to fail the task, not throw, with a message starting with
      // HTTP 404.
      Task missing = new Coordinator(client, "nope", new HttpsCallOptions()).getTaskForRequest(data);
      assertTrue(missing.getException().getMessage().startsWith("HTTP 404"));
    } finally {
      // Stopping with no delay in finally frees the port even if an assertion above fails.
      server.server.stop(0);
    }
    // Building a request for a null function name is expected to fail with
    // IllegalArgumentException.
    assertEquals("IllegalArgumentException: Required value was null.",
        Fails.of(() -> new Coordinator(client, (String) null, new HttpsCallOptions()).buildRequest(data)));
  }

  @Test
  public void providerGet() {
    // Every collaborator is a distinct object, so assertSame can tell which InstanceFactory fed
    // which field of the provider.
    inject.ComponentProvider auth = () -> "auth";
    inject.ComponentProvider iid = () -> "iid";
    inject.Deferred appCheck = new inject.Deferred() {};
    Executor ex = Runnable::run;
    Coordinator c = new Coordinator(new inject.InstanceFactory(auth), new inject.InstanceFactory(iid), new inject.InstanceFactory(appCheck), new inject.InstanceFactory(ex), 5);
    // get is expected to build a FirebaseContextProvider from the four factories, in argument
    // order: auth, instance id, App Check, executor.
    functions.FirebaseContextProvider p = (functions.FirebaseContextProvider) c.get();
    assertSame(auth, p.authProvider);
    assertSame(iid, p.instanceIdProvider);
    assertSame(appCheck, p.appCheckDeferred);
    assertSame(ex, p.executor);
    // Each get builds a new provider rather than returning a cached one.
    assertNotSame(p, c.get());
  }

  @Test
  public void messagingPermissions() {
    Application app = RuntimeEnvironment.getApplication();
    // Debug logging is enabled for the FirebaseMessaging tag so the checks below leave entries;
    // two are expected after both permissions are refused.
    ShadowLog.setLoggable("FirebaseMessaging", Log.DEBUG);
    // instance is the static singleton; clearing it keeps state from other tests out, and
    // getInstance then returns the same object on every call.
    Coordinator.instance = null;
    Coordinator c = Coordinator.getInstance();
    assertSame(c, Coordinator.getInstance());
    assertFalse(c.hasNetworkStatePermission(app));
    assertFalse(c.hasWakeLockPermission(app));
    assertEquals(2, ShadowLog.getLogsForTag("FirebaseMessaging").size());
    shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK");
    // The existing instance still answers false after the grant; only a new instance, made after
    // instance is cleared again, answers true for both.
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
    // The waiter blocks in future.get and records the cause of the ExecutionException it gets; an
    // interruption would record a null cause.
    Thread waiter = new Thread(() -> {
      try {
        future.get();
      } catch (ExecutionException | InterruptedException x) {
        got[0] = x.getCause();
      }
    });
    waiter.start();
    // Spinning until the waiter is WAITING ensures setException wakes a blocked get rather than
    // completing before it.
    while (waiter.getState() != Thread.State.WAITING) {
      Thread.sleep(1);
    }
    m.setException(e);
    // The 5 second cap keeps a missed wakeup from hanging the test; got[0] would then stay null
    // and the next assertion would fail.
    waiter.join(5000);
    assertSame(e, got[0]);
    // A second setException is expected to be ignored: the stored value stays a Failure holding
    // the first exception.
    m.setException(new Exception("late"));
    assertSame(e, ((futures.Failure) future.value.get()).exception);
  }
}
