/*
 * Pairs a fixed kind code with a target object in each instance, and most methods cast target to
 * the type they need, so an instance supports only the methods that match what it was built with.
 * The methods keep a text-input plugin's editable state and client rectangle in sync, edit ground
 * overlay settings, send binder transactions, set pointer icons, deliver location results, look up
 * security providers, log profile-install results, answer platform channel calls and build a sync
 * engine's key filter. The largest group turns user maps, lists, scalars and sentinel values into
 * ValueMessage trees. While doing so it collects leaf paths and field transforms in a shared
 * ParseAccumulator. parseMergeData, parseFieldAndValues, parseUpdateData, parseNested and
 * parseArrayElements each create that accumulator with a dataSource value, and that value decides
 * which sentinels are allowed.
 */
package app.bridge;

import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.CallbackAdapter;
import com.google.android.gms.internal.firebase_auth_api.StartTotpMfaEnrollmentResponse;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.ProtobufSupport;

import proto.ValueMessage;
import proto.ValueMessageBuilder;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each implemented interface is served by a subset of the methods below. Whether a method works
 * for a given instance depends on the target passed to the constructor, because a mismatched
 * target fails at the cast with ClassCastException.
 */
public final class MultiPlatformHandler
    implements crypto.ProviderLookup,
        com.google.android.gms.common.api.internal.RemoteCall,
        channels.CallReceiver,
        core.GroundOverlaySink,
        profile.InstallDiagnostics,
        Continuation,
        com.google.android.gms.common.api.internal.ListenerNotifier,
        cluster.MarkerVisibility {

  /**
   * Fixed at construction. accept, onMethodCall and toString branch on it, and the int-taking
   * constructors use it to choose which target to build. A kind not matched by a case falls into
   * that switch's default branch.
   */
  public final int kind;
  /**
   * Holds the object the methods act on. Its runtime type depends on the constructor and kind, for
   * example a RequestPayload, a channel, an AtomicLong or GroundOverlaySettings. It stays null for
   * the keyboard constructor.
   */
  public Object target;

  /**
   * Kind 22 matches no case in accept, so that method's default branch runs and reads this payload
   * from target.
   */
  public MultiPlatformHandler(remoteapi.RemoteOptions options, requests.RequestPayload payload) {
    this.kind = 22;
    this.target = payload;
  }

  /**
   * Kind 15 gets a message channel with no handler attached. Every other kind gets a method
   * channel whose handler is a new MultiHandler(11), while kind itself keeps the value passed in.
   */
  public MultiPlatformHandler(engine.MessengerSource messenger, int handlerKind) {
    this.kind = handlerKind;
    switch (handlerKind) {
      case 15:
        this.target =
            new messaging.BasicChannel(
                messenger, "flutter/system", channels.JsonMessageFormat.INSTANCE, null);
        return;
      default:
        {
          handlers.MultiHandler navigationHandler = new handlers.MultiHandler(11);
          methodchannel.PlatformChannel channel =
              new methodchannel.PlatformChannel(
                  messenger, "flutter/navigation", channels.JsonMethodFormat.INSTANCE);
          this.target = channel;
          channel.setHandler(navigationHandler);
          return;
        }
    }
  }

  /**
   * Registers a CallbackAdapter wrapping this instance as the handler of a method channel that
   * uses the standard method format. Neither the channel nor the adapter is kept in a field, and
   * target stays null.
   */
  public MultiPlatformHandler(channels.MessageTransport transport) {
    this.kind = 11;
    CallbackAdapter keyboardHandler = new CallbackAdapter(this);
    new methodchannel.PlatformChannel(
            transport, "flutter/keyboard", channels.StandardMethodFormat.INSTANCE)
        .setHandler(keyboardHandler);
  }

  /**
   * Kind 24 gets an integer counter starting at 0, and kind 27 gets the ground overlay settings
   * that the overlay setters below modify. Any other kind gets an AtomicLong.
   */
  public MultiPlatformHandler(int handlerKind) {
    this.kind = handlerKind;
    switch (handlerKind) {
      case 24:
        this.target = new AtomicInteger(0);
        return;
      case 27:
        {
          // Defaults are visible, fully opaque (transparency 0), anchored at the centre (0.5, 0.5)
          // and not flat. Rotation, bearing, position, bounds and icon keep whatever
          // GroundOverlaySettings initializes them to.
          maps.GroundOverlaySettings overlaySettings = new maps.GroundOverlaySettings();
          overlaySettings.visible = true;
          overlaySettings.transparency = 0.0f;
          overlaySettings.anchorU = 0.5f;
          overlaySettings.anchorV = 0.5f;
          overlaySettings.flat = false;
          this.target = overlaySettings;
          return;
        }
      default:
        this.target = new AtomicLong();
        return;
    }
  }

  /**
   * Order matters: the previous editable is handed this client before it is replaced, and the new
   * editable receives the client only after the rest of the state has been reset.
   */
  public void attachEditing(int clientId, platform.InputConfiguration configuration) {
    io.flutter.plugin.editing.TextInputPlugin textInputPlugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    // Runs while the old configuration and input target are still in place, before either is
    // overwritten.
    textInputPlugin.notifyViewExited();
    textInputPlugin.configuration = configuration;
    textInputPlugin.inputTarget = new io.flutter.plugin.editing.InputTarget(2, clientId);
    // Detaching the plugin first stops the editable that is about to be discarded from reporting
    // further changes to it.
    textInputPlugin.editable.removeEditingStateListener(textInputPlugin);
    messaging.BasicChannel autofill = configuration.autofill;
    // Without autofill the new editable starts from a null state.
    platform.EditingState autofillState = autofill != null ? (platform.EditingState) autofill.payload : null;
    View view = textInputPlugin.view;
    textInputPlugin.editable = new io.flutter.plugin.editing.ListenableEditingState(autofillState, view);
    textInputPlugin.updateAutofillConfiguration(configuration);
    // Forces the next updateEditingValue to restart input, whatever the composing text comparison
    // would say.
    textInputPlugin.restartInputPending = true;
    if (textInputPlugin.inputTarget.type == 3) {
      textInputPlugin.inputConnectionLocked = false;
    }
    // Cleared so that no rectangle from the previous client is reported until applyViewportRect
    // computes a new one.
    textInputPlugin.lastClientRect = null;
    textInputPlugin.editable.addEditingStateListener(textInputPlugin);
  }

  // Transforms the editable rectangle by the given 4x4 matrix and stores its pixel bounds.
  public void applyViewportRect(double width, double height, double[] transform) {
    io.flutter.plugin.editing.TextInputPlugin textInputPlugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    double[] edges = new double[4];
    // The matrix is read column-major, with the translation at 12 and 13. For points with z = 0, w
    // is transform[3]·x + transform[7]·y + transform[15], so the values 0, 0 and 1 mean w is 1 for
    // every point.
    boolean isAffine = transform[3] == 0.0d && transform[7] == 0.0d && transform[15] == 1.0d;
    double homogeneousW = transform[15];
    // edges holds left, right, top and bottom, in the order the Rect below reads them. All four
    // start at the transformed origin, which is the translation divided by w. For example,
    // transform[12]=10 and transform[15]=1 give left=right=10.
    edges[0] = transform[12] / homogeneousW;
    edges[1] = edges[0];
    edges[2] = transform[13] / homogeneousW;
    edges[3] = edges[2];
    // SharedContext carries the state for the corner calls: flag holds the affine test, context
    // holds the matrix and value holds the edges array. The origin corner is already in edges, so
    // only the other three corners of the width-by-height rectangle are passed to includePoint.
    SharedContext boundsAccumulator = new SharedContext();
    boundsAccumulator.flag = isAffine;
    boundsAccumulator.context = transform;
    boundsAccumulator.value = edges;
    boundsAccumulator.includePoint(width, 0.0d);
    boundsAccumulator.includePoint(width, height);
    boundsAccumulator.includePoint(0.0d, height);
    // Edges are in logical units, and multiplying by density gives pixels. The cast truncates left
    // and top toward zero, while Math.ceil rounds right and bottom up. For example, density 2
    // turns an edge span of 10.4 to 30.2 into pixels 20 to 61.
    float density = textInputPlugin.view.getContext().getResources().getDisplayMetrics().density;
    textInputPlugin.lastClientRect =
        new Rect(
            (int) (edges[0] * density),
            (int) (edges[2] * density),
            (int) Math.ceil(edges[1] * density),
            (int) Math.ceil(edges[3] * density));
  }

  /**
   * Records newState, pushes it into the editable and restarts the input method only when a
   * restart is pending. With no previous state, or a previous state without a composing region
   * (start below 0, or end not past start), no new restart is requested. A restart already
   * pending, for example after attachEditing, skips the comparison entirely.
   */
  public void updateEditingValue(platform.EditingState newState) {
    io.flutter.plugin.editing.TextInputPlugin textInputPlugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    View view = textInputPlugin.view;
    // Input needs a restart unless the composing text is unchanged.
    if (!textInputPlugin.restartInputPending) {
      platform.EditingState lastState = textInputPlugin.lastKnownEditingState;
      if (lastState != null) {
        int oldComposingStart = lastState.composingStart;
        if (oldComposingStart >= 0) {
          int oldComposingEnd = lastState.composingEnd;
          if (oldComposingEnd > oldComposingStart) {
            int composingLength = oldComposingEnd - oldComposingStart;
            int newComposingStart = newState.composingStart;
            boolean needsRestart = true;
            // Example: old text "hello" composing 1..3 ("el") and new text "yell" composing 1..3
            // ("el") match at both offsets, so needsRestart ends false. A new composing region of
            // 0..2 ("ye") would differ at offset 0 and leave it true.
            if (composingLength == newState.composingEnd - newComposingStart) {
              int offset = 0;
              while (true) {
                if (offset >= composingLength) {
                  needsRestart = false;
                  break;
                }
                if (lastState.text.charAt(offset + oldComposingStart) != newState.text.charAt(offset + newComposingStart)) {
                  break;
                }
                offset++;
              }
            }
            textInputPlugin.restartInputPending = needsRestart;
          }
        }
      }
    }
    // Saved before the editable is updated, so the next call compares against this state even when
    // no restart happened.
    textInputPlugin.lastKnownEditingState = newState;
    textInputPlugin.editable.setEditingState(newState);
    if (textInputPlugin.restartInputPending) {
      // restartInput runs at most once per update. The flag is cleared right after it, so later
      // updates go back to the composing comparison.
      textInputPlugin.inputMethodManager.restartInput(view);
      textInputPlugin.restartInputPending = false;
    }
  }

  /**
   * Returns false whenever there is no cluster manager. Otherwise mapObject must have an entry in
   * markerStore, and the result is whether that marker's position lies inside the cluster
   * manager's bounds.
   */
  @Override
  public boolean isTileVisible(maps.MapObject mapObject) {
    mapsplugin.MapController controller = (mapsplugin.MapController) this.target;
    cluster.ClusterManagerState clusterState = controller.clusterManager;
    if (clusterState == null) {
      return false;
    }
    cluster.MarkerHolder markerHolder = controller.markerStore.entries.get(mapObject);
    return clusterState.bounds.contains(markerHolder.position);
  }

  /**
   * Stores a Failure only if no value has been set yet. Because the compare-and-set expects null,
   * the first completion wins, and a later call leaves the stored outcome alone and does not run
   * complete again.
   */
  public void setException(Exception exc) {
    work.PendingResult pendingResult = (work.PendingResult) this.target;
    futures.Failure failure = new futures.Failure(exc);
    if (futures.FutureCore.atomics.compareAndSetValue(pendingResult, null, failure)) {
      futures.FutureCore.complete(pendingResult);
    }
  }

  /**
   * Stored as given with no normalization, unlike setBearing.
   */
  @Override
  public void setRotation(float rotation) {
    ((maps.GroundOverlaySettings) this.target).rotation = rotation;
  }

  /**
   * taskSource is the call's TaskCompletionSource. Any throwable, including a checked
   * RemoteException from a transaction, is rethrown unchecked by the catch below.
   */
  @Override
  public void accept(Object client, Object taskSource) {
    try {
      switch (this.kind) {
        case 7:
          {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
            binder.RemoteProxy service =
                (gmsclient.ServiceProxy) ((gmsclient.ServiceClient) client).getService();
            // For kind 7 the parcel holds the interface token, then an int 1, then reportData
            // itself, in that order.
            common.ReportData reportData = (common.ReportData) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int parcelInit = parcelutil.ParcelHelper.INIT;
            parcel.writeInt(1);
            reportData.writeToParcel(parcel, 0);
            try {
              // Sends transaction code 1 with no reply parcel and flag 1, which is
              // IBinder.FLAG_ONEWAY, so the call does not wait for the service.
              service.remote.transact(1, parcel, null, 1);
            } finally {
              // Recycling in finally returns the parcel to the pool even when transact throws.
              parcel.recycle();
            }
            // The task succeeds with null only after transact returns. If transact throws, this
            // line is skipped and the error leaves through the catch.
            taskCompletionSource.setResult(null);
            return;
          }
        default:
          {
            requests.RequestPayload payload = (requests.RequestPayload) this.target;
            com.google.android.gms.common.internal.GmsClient remoteClient = (remoteapi.RemoteClient) client;
            TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
            // The task is not completed here. Its completion source travels to the remote side
            // inside resultCallback.
            remoteapi.ResultCallback resultCallback = new remoteapi.ResultCallback(2, completionSource);
            binder.RemoteProxy remoteService = (remoteapi.RemoteService) remoteClient.getService();
            Parcel request = Parcel.obtain();
            // The request holds the interface token, then the callback binder, then the payload,
            // and is sent as transaction code 3 through transactOneWay.
            request.writeInterfaceToken(remoteService.descriptor);
            int codecInit = remoteapi.ParcelCodec.INIT;
            request.writeStrongBinder(resultCallback);
            remoteapi.ParcelCodec.writeParcelable(request, payload);
            remoteService.transactOneWay(request, 3);
            return;
          }
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Maps a cursor name to a system pointer icon type and applies it to the controller's view. The
   * name table is built on the first call and kept in a static field of CursorController, so later
   * calls reuse it.
   */
  public void setPointerIconByName(String cursorName) {
    render.CursorView cursorView = ((mouse.CursorController) this.target).view;
    if (mouse.CursorController.systemCursorConstants == null) {
      ui.SystemCursorMap cursorTable = new ui.SystemCursorMap(0);
      // Several names share one icon type. For example, "move" and "allScroll" share one type, and
      // so do resizeColumn, resizeLeft, resizeLeftRight and resizeRight.
      cursorTable.put("alias", 1010);
      cursorTable.put("allScroll", 1013);
      cursorTable.put("basic", 1000);
      cursorTable.put("cell", 1006);
      cursorTable.put("click", 1002);
      cursorTable.put("contextMenu", 1001);
      cursorTable.put("copy", 1011);
      cursorTable.put("forbidden", 1012);
      cursorTable.put("grab", 1020);
      cursorTable.put("grabbing", 1021);
      cursorTable.put("help", 1003);
      cursorTable.put("move", 1013);
      cursorTable.put("none", 0);
      cursorTable.put("noDrop", 1012);
      cursorTable.put("precise", 1007);
      cursorTable.put("text", 1008);
      cursorTable.put("resizeColumn", 1014);
      cursorTable.put("resizeDown", 1015);
      cursorTable.put("resizeDownLeft", 1016);
      cursorTable.put("resizeDownRight", 1017);
      cursorTable.put("resizeLeft", 1014);
      cursorTable.put("resizeLeftRight", 1014);
      cursorTable.put("resizeRight", 1014);
      cursorTable.put("resizeRow", 1015);
      cursorTable.put("resizeUp", 1015);
      cursorTable.put("resizeUpDown", 1015);
      cursorTable.put("resizeUpLeft", 1017);
      cursorTable.put("resizeUpRight", 1016);
      cursorTable.put("resizeUpLeftDownRight", 1017);
      cursorTable.put("resizeUpRightDownLeft", 1016);
      cursorTable.put("verticalText", 1009);
      cursorTable.put("wait", 1004);
      cursorTable.put("zoomIn", 1018);
      cursorTable.put("zoomOut", 1019);
      mouse.CursorController.systemCursorConstants = cursorTable;
    }
    // A name missing from the table falls back to 1000, the same type "basic" maps to, so an
    // unknown name shows that pointer instead of failing.
    int systemIconType =
        (Integer) mouse.CursorController.systemCursorConstants.getOrDefault(cursorName, 1000);
    cursorView.setPointerIcon(PointerIcon.getSystemIcon(((ui.RenderView) cursorView).getContext(), systemIconType));
  }

  /**
   * Both values are stored without any range check. The kind 27 constructor starts them at 0.5 and
   * 0.5.
   */
  @Override
  public void setAnchor(float anchorU, float anchorV) {
    maps.GroundOverlaySettings settings = (maps.GroundOverlaySettings) this.target;
    settings.anchorU = anchorU;
    settings.anchorV = anchorV;
  }

  @Override
  public void setIcon(maps.IconDescriptor icon) {
    ((maps.GroundOverlaySettings) this.target).icon = icon;
  }

  @Override
  public void setFlat(boolean flat) {
    ((maps.GroundOverlaySettings) this.target).flat = flat;
  }

  /**
   * Position and bounds exclude each other. width must be non-null and non-negative. Without
   * height, the height is stored as -1.
   */
  @Override
  public void setPosition(LatLng latLng, Float width, Float height) {
    // All checks run before any field is written, so a rejected call leaves settings unchanged.
    maps.GroundOverlaySettings settings = (maps.GroundOverlaySettings) this.target;
    LatLngBounds latLngBounds = settings.bounds;
    // Example: width 100 with height null stores width 100 and height -1, and width 100 with
    // height 50 stores both values. A stored height of -1 therefore comes only from the null path,
    // because an explicit negative height fails the check.
    if (height != null) {
      float widthValue = width.floatValue();
      float heightValue = height.floatValue();
      Preconditions.checkState(
          latLngBounds == null, "Position has already been set using positionFromBounds");
      Preconditions.checkArgument(widthValue >= 0.0f, "Width must be non-negative");
      Preconditions.checkArgument(heightValue >= 0.0f, "Height must be non-negative");
      settings.position = latLng;
      settings.width = widthValue;
      settings.height = heightValue;
      return;
    }
    float widthOnlyValue = width.floatValue();
    Preconditions.checkState(
        latLngBounds == null, "Position has already been set using positionFromBounds");
    Preconditions.checkArgument(widthOnlyValue >= 0.0f, "Width must be non-negative");
    settings.position = latLng;
    settings.width = widthOnlyValue;
    settings.height = -1.0f;
  }

  /**
   * Both ends of the range are allowed: 0 is the constructor's default and 1 is accepted. A value
   * such as 1.5 or -0.1 fails checkArgument and keeps the old value.
   */
  @Override
  public void setTransparency(float transparency) {
    maps.GroundOverlaySettings settings = (maps.GroundOverlaySettings) this.target;
    Preconditions.checkArgument(
        transparency >= 0.0f && transparency <= 1.0f, "Transparency must be in the range [0..1]");
    settings.transparency = transparency;
  }

  /**
   * Fails if a position was set first, and the message names that position. Bounds that are
   * already set are simply replaced, and once bounds exist setPosition refuses to run.
   */
  @Override
  public void setPositionFromBounds(LatLngBounds latLngBounds) {
    maps.GroundOverlaySettings settings = (maps.GroundOverlaySettings) this.target;
    LatLng latLng = settings.position;
    String positionText = String.valueOf(latLng);
    Preconditions.checkState(
        latLng == null, "Position has already been set using position: ".concat(positionText));
    settings.bounds = latLngBounds;
  }

  /**
   * Handles a delivered LocationResult for one update callback while holding that callback's lock.
   * With a position listener registered, only the last location in the list is enriched and
   * reported, and an empty list returns without any logging. Without a listener, updates are
   * stopped and error code 2 goes to the error callback if one is set.
   */
  @Override
  public void i(Object listener) {
    geolocation.LocationUpdateCallback updateCallback = (geolocation.LocationUpdateCallback) listener;
    LocationResult locationResult = (LocationResult) this.target;
    synchronized (updateCallback) {
      if (updateCallback.manager.positionChangedCallback != null) {
        List list = locationResult.locations;
        Location location = list.isEmpty() ? null : (Location) list.get(list.size() - 1);
        if (location == null) {
          return;
        }
        if (location.getExtras() == null) {
          location.setExtras(Bundle.EMPTY);
        }
        if (updateCallback.options != null) {
          // Added before enrich and onPositionChanged run, so both receive the location with this
          // flag set.
          location.getExtras().putBoolean("geolocator_use_mslAltitude", updateCallback.options.useMslAltitude);
        }
        updateCallback.manager.locationEnricher.enrich(location);
        updateCallback.manager.positionChangedCallback.onPositionChanged(location);
        return;
      }
      Log.e(
          "FlutterGeolocator",
          "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
      geolocation.LocationManagerState manager = updateCallback.manager;
      // Location updates are removed before the error is reported.
      manager.fusedClient.removeLocationUpdates(manager.locationCallback);
      errors.ErrorCallback errorCallback = updateCallback.manager.errorCallback;
      if (errorCallback != null) {
        errorCallback.onError(2);
      }
    }
  }

  /**
   * Asks the creator in target to build an instance for algorithm with each installed provider in
   * the fixed order GmsCore_OpenSSL, AndroidOpenSSL, Conscrypt, and returns the first success.
   * Providers that are not installed are skipped. If every attempt fails, the first failure
   * becomes the cause of the GeneralSecurityException, and if no provider is installed the cause
   * is null.
   */
  @Override
  public Object findSecurityProvider(String algorithm) {
    try {
      String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
      ArrayList providers = new ArrayList();
      for (int i = 0; i < 3; i++) {
        Provider provider = Security.getProvider(providerNames[i]);
        if (provider != null) {
          providers.add(provider);
        }
      }
      Iterator it = providers.iterator();
      Exception exc = null;
      while (it.hasNext()) {
        Provider candidate = (Provider) it.next();
        try {
          return ((crypto.ProviderInstanceCreator) this.target).create(algorithm, candidate);
        } catch (Exception failure) {
          // Only the first failure is kept; later ones are dropped.
          if (exc == null) {
            exc = failure;
          }
        }
      }
      throw new GeneralSecurityException("No good Provider found.", exc);
    } catch (Throwable throwable) {
      // Rethrows the GeneralSecurityException unchecked, so the method needs no throws clause.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Translates the code to a name for logging. The raw code is then always forwarded to the
   * ProfileInstallReceiver in target, whatever the name or log level.
   */
  @Override
  public void onInstallResult(int resultCode, Object data) {
    String resultName;
    switch (resultCode) {
      case 1:
        resultName = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        resultName = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        resultName = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        resultName = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        resultName = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        resultName = "RESULT_PARSE_EXCEPTION";
        break;
      case 9:
      default:
        resultName = "";
        break;
      case 10:
        resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
    }
    // Codes 6 to 8 log data as a Throwable, so for those codes data must be a Throwable or null.
    // Code 9 and unknown codes log an empty string.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      Log.e("ProfileInstaller", resultName, (Throwable) data);
    } else {
      Log.d("ProfileInstaller", resultName);
    }
    ((ProfileInstallReceiver) target).setResultCode(resultCode);
  }

  /**
   * Normalizes the bearing into [0, 360). Java's % keeps the sign of the dividend, so the value is
   * shifted by 360 and reduced again. For -90 the steps give -90, 270 and 270, and for 450 they
   * give 90, 450 and 90.
   */
  @Override
  public void setBearing(float bearing) {
    float remainder = bearing % 360.0f;
    float normalized = (remainder + 360.0f) % 360.0f;
    ((maps.GroundOverlaySettings) this.target).bearing = normalized;
  }

  /**
   * For kind 3, target is cast to String and returned. Other kinds use Object's default text.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 3:
        return (String) target;
      default:
        return super.toString();
    }
  }

  /**
   * Stores both values without any kind-specific setup, so the caller must supply a target of the
   * type the intended methods cast to.
   */
  public MultiPlatformHandler(Object initialTarget, int handlerKind) {
    this.kind = handlerKind;
    this.target = initialTarget;
  }

  /**
   * Parses each element of a sentinel's element list into its own ValueMessage, keeping their
   * order. All elements share one accumulator with dataSource 4 and are parsed as array entries
   * with no path. As a result, none of their leaf paths reach the caller's field mask, nested
   * lists are rejected, and any sentinel among them throws.
   */
  public ArrayList parseArrayElements(List list) {
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        new com.google.android.gms.common.api.internal.ParseAccumulator(4, 1);
    ArrayList parsed = new ArrayList(list.size());
    for (int i = 0; i < list.size(); i++) {
      Object element = list.get(i);
      model.FieldPathRef keyPath = model.FieldPathRef.KEY_PATH;
      parsed.add(parseSingle(element, new SharedContext(accumulator, null, true)));
    }
    return parsed;
  }

  /**
   * Parses data for a merge set. Leaf paths are collected in leafPaths and transforms in transforms.
   */
  public sync.ParsedData parseMergeData(Object input, mutation.FieldMaskSet fieldMask) {
    // The two locals below alias the accumulator's collections, which parseUserData fills through
    // the context.
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        new com.google.android.gms.common.api.internal.ParseAccumulator(2, 1);
    HashSet leafPaths = (HashSet) accumulator.fieldMask;
    ArrayList transforms = (ArrayList) accumulator.fieldTransforms;
    model.DocumentData parseUserData =
        parseUserData(input, new SharedContext(accumulator, model.FieldPathRef.EMPTY_PATH, false));

    // With a caller mask, each mask path must prefix a parsed leaf path or a transform path, and
    // only transforms under some mask path are kept. The parsed document is still returned whole,
    // together with the caller's mask. Example: mask {a} with data {a: {b: 1}, c: serverTimestamp}
    // passes because a prefixes a.b, and the timestamp transform at c is dropped.
    if (fieldMask != null) {
      Set maskPaths = fieldMask.paths;
      // Every masked field must be covered by the parsed data or a field transform.
      loop0:
      for (model.FieldPathRef maskPath : (Set<model.FieldPathRef>) maskPaths) {
        for (model.FieldPathRef leafPath : (HashSet<model.FieldPathRef>) leafPaths) {
          if (maskPath.isPrefixOf(leafPath)) {
            continue loop0;
          }
        }
        for (int i = 0; i < transforms.size(); ++i) {
          Object transform = transforms.get(i);
          if (maskPath.isPrefixOf(((mutation.FieldTransformEntry) transform).path)) {
            continue loop0;
          }
        }
        Failures.invalidArgument(
            "Field '",
            maskPath.canonicalString(),
            "' is specified in your field mask but not in your input data.");
        return null;
      }
      ArrayList keptTransforms = new ArrayList();
      for (Object element : transforms) {
        mutation.FieldTransformEntry transformEntry = (mutation.FieldTransformEntry) element;
        model.FieldPathRef transformPath = transformEntry.path;
        Iterator it = maskPaths.iterator();
        while (it.hasNext()) {
          model.FieldPathRef candidateMask = (model.FieldPathRef) it.next();
          if (candidateMask.isPrefixOf(transformPath)) {
            keptTransforms.add(transformEntry);
            break;
          }
        }
      }
      return new sync.ParsedData(parseUserData, fieldMask, Collections.unmodifiableList(keptTransforms));
    }
    // Without a mask, the collected leaf paths, including those of deletes, become the mask, and
    // all transforms are kept.
    return new sync.ParsedData(
        parseUserData, new mutation.FieldMaskSet(leafPaths), Collections.unmodifiableList(transforms));
  }

  /**
   * Rejects Java arrays before conversion, converts input to plain maps, lists and scalars, parses
   * the result and requires it to be a map value. For example, a String input parses to a string
   * value and fails with its class name in the message.
   */
  public model.DocumentData parseUserData(Object input, SharedContext parseContext) {
    if (input.getClass().isArray()) {
      failures.ErrorHelper.fail(
          "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
      return null;
    }
    ValueMessage parsedValue =
        parseValue(mapper.ObjectMapper.toPlainTypes(input, mapper.MapperOptions.DEFAULT), parseContext);
    if (parsedValue.hasMapValue()) {
      return new model.DocumentData(parsedValue);
    }
    ProtobufSupport protoDefault = mapper.MapperSupport.protoDefault;
    failures.ErrorHelper.fail(
        "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
            .concat(input.getClass().getName()));
    return null;
  }

  /**
   * Converts one plain value into a ValueMessage and records each leaf path in
   * accumulator.fieldMask. It returns null for sentinels that become transforms or deletes, and
   * callers then store no value for that path.
   */
  public ValueMessage parseValue(Object input, SharedContext parseContext) {
    // The context supplies the current path, which is null inside arrays, and the shared
    // accumulator. Both are passed down to every child context.
    model.FieldPathRef path = (model.FieldPathRef) parseContext.value;
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        (com.google.android.gms.common.api.internal.ParseAccumulator) parseContext.context;
    if (input instanceof Map) {
      Map map = (Map) input;
      if (!map.isEmpty()) {
        proto.MapMessageBuilder mapBuilder = proto.MapMessage.newBuilder();
        // Children that parse to null, meaning sentinels that became transforms or deletes, are
        // left out of the map. For example, {a: 1, b: serverTimestamp} becomes a map that holds
        // only a.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          Object key = entry.getKey();
          if (!(key instanceof String)) {
            Object value = entry.getValue();
            throw parseContext.error(String.format("Non-String Map key (%s) is not allowed", value));
          }
          String fieldName = (String) key;
          Object fieldValue = entry.getValue();
          // Inside an array the parent path is null, so map fields there get no path either and
          // record no leaf paths.
          model.FieldPathRef childPath = path == null ? null : (model.FieldPathRef) path.append(fieldName);
          SharedContext childContext = new SharedContext(accumulator, childPath, false);
          // Each field name is validated before its value is parsed.
          childContext.checkSegment(fieldName);
          ValueMessage childValue = parseValue(fieldValue, childContext);
          if (childValue != null) {
            mapBuilder.putField(childValue, fieldName);
          }
        }
        ValueMessageBuilder mapValueBuilder = ValueMessage.newBuilder();
        mapValueBuilder.setMapValueFrom(mapBuilder);
        return (ValueMessage) mapValueBuilder.build();
      }
      // An empty map counts as a leaf. Its path joins the mask unless it is the empty root path,
      // so an empty top-level document adds nothing.
      if (path != null && !path.isEmpty()) {
        ((HashSet) accumulator.fieldMask).add(path);
      }
      ValueMessageBuilder emptyMapBuilder = ValueMessage.newBuilder();
      emptyMapBuilder.setMapValue(proto.MapMessage.getDefaultInstance());
      return (ValueMessage) emptyMapBuilder.build();
    }
    if (!(input instanceof FieldValueSentinel)) {
      // Every value with a path that is neither a map nor a sentinel is a leaf, lists included.
      // List elements get no path, so a list is masked as a whole.
      if (path != null) {
        ((HashSet) accumulator.fieldMask).add(path);
      }
      if (input instanceof List) {
        // Nested lists are rejected unless accumulator.dataSource is 5, which only parseNested(true) sets.
        if (parseContext.flag && accumulator.dataSource != 5) {
          throw parseContext.error("Nested arrays are not supported");
        }
        List list = (List) input;
        proto.ArrayMessageBuilder arrayBuilder = proto.ArrayMessage.newBuilder();
        for (Object element : list) {
          SharedContext elementContext = new SharedContext(accumulator, null, true);
          ValueMessage elementValue = parseValue(element, elementContext);
          if (elementValue == null) {
            // Unsupported elements are stored as null values.
            com.google.protobuf.GeneratedMessageLiteBuilder nullBuilder = ValueMessage.newBuilder();
            nullBuilder.copyOnWrite();
            ValueMessage.setNullValueOn((ValueMessage) nullBuilder.instance);
            elementValue = (ValueMessage) nullBuilder.build();
          }
          arrayBuilder.addValue(elementValue);
        }
        ValueMessageBuilder arrayValueBuilder = ValueMessage.newBuilder();
        arrayValueBuilder.setArrayValueFrom(arrayBuilder);
        return (ValueMessage) arrayValueBuilder.build();
      }
      // Null arrives after its path was recorded, so a null field is masked like any other leaf.
      if (input == null) {
        return model.ValueUtil.NULL_VALUE;
      }
      if (input.getClass().isArray()) {
        throw parseContext.error("Arrays are not supported; use a List instead");
      }
      if (input instanceof DocumentRef) {
        DocumentRef documentRef = (DocumentRef) input;
        model.DatabaseRef refDatabase = documentRef.store.databaseRef;
        model.DatabaseRef expectedDatabase = (model.DatabaseRef) this.target;
        // A reference from another database is rejected, and the message names both
        // project/database pairs, for example "p1/d1 but should be for database p2/d2".
        if (refDatabase.equals(expectedDatabase)) {
          return model.ValueUtil.refValue(documentRef);
        }
        String refProjectId = refDatabase.projectId;
        String refDatabaseId = refDatabase.databaseId;
        String expectedProjectId = expectedDatabase.projectId;
        String expectedDatabaseId = expectedDatabase.databaseId;
        StringBuilder message =
            Messages.concatBuilder(
                "Document reference is for database ", refProjectId, "/", refDatabaseId, " but should be for database ");
        message.append(expectedProjectId);
        message.append("/");
        message.append(expectedDatabaseId);
        throw parseContext.error(message.toString());
      }
      if (input instanceof pipeline.ExpressionNode) {
        throw parseContext.error("Pipeline expressions are not supported user objects");
      }
      try {
        // Remaining scalars go to encodeValue, and its IllegalArgumentException becomes an
        // "Unsupported type" error that names the class.
        return model.ValueUtil.encodeValue(input);
      } catch (IllegalArgumentException unused) {
        ProtobufSupport protoDefault = mapper.MapperSupport.protoDefault;
        throw parseContext.error("Unsupported type: ".concat(input.getClass().getName()));
      }
    }
    FieldValueSentinel sentinel = (FieldValueSentinel) input;
    // Sentinel checks run in this order: write context, then a path, then the specific sentinel
    // type. So a sentinel inside an array during a write still fails on the path check.
    if (!parseContext.isWrite()) {
      throw parseContext.error(sentinel.methodName().concat("() can only be used with set() and update()"));
    }
    if (path == null) {
      throw parseContext.error(sentinel.methodName().concat("() is not currently supported inside arrays"));
    }
    if (sentinel instanceof DeleteSentinel) {
      // With dataSource == 2 a delete only adds its path to the mask, with no value. With
      // dataSource == 3, top-level deletes were already taken out by parseFieldAndValues, so
      // reaching this point means the delete is nested.
      int dataSource = accumulator.dataSource;
      if (dataSource == 2) {
        ((HashSet) accumulator.fieldMask).add(path);
      } else {
        if (dataSource != 3) {
          throw parseContext.error(
              "FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        core.Invariants.check(
            "FieldValue.delete() at the top level should have already been handled.",
            path.segments.size() > 0);
        throw parseContext.error(
            "FieldValue.delete() can only appear at the top level of your update data");
      }
      return null;
    }
    if (sentinel instanceof ServerTimestampSentinel) {
      parseContext.addTransform(path, mutation.ServerTimestampOp.INSTANCE);
      return null;
    }
    if (sentinel instanceof ArrayUnionValue) {
      // Elements are parsed in a separate accumulator, so their leaf paths stay out of this
      // document's mask, and the transform is recorded at this field's path.
      ArrayList unionElements = parseArrayElements(((ArrayUnionValue) sentinel).elements);
      parseContext.addTransform(path, new mutation.ArrayUnionOp(unionElements));
      return null;
    }
    if (sentinel instanceof ArrayRemoveValue) {
      ArrayList removeElements = parseArrayElements(((ArrayRemoveValue) sentinel).elements);
      parseContext.addTransform(path, new mutation.ArrayRemoveOp(removeElements));
      return null;
    }
    if (sentinel instanceof IncrementValue) {
      // The operand is parsed with dataSource == 4, so nested arrays are rejected, and parseNested
      // checks that no transform came out of it.
      ValueMessage operand = parseNested(false, ((IncrementValue) sentinel).operand);
      parseContext.addTransform(path, new mutation.NumericIncrementOp(operand));
      return null;
    }
    ProtobufSupport protoDefault = mapper.MapperSupport.protoDefault;
    core.Invariants.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
    throw null;
  }

  /**
   * Unlike parseUserData, this accepts any top-level shape: it does no array pre-check and does
   * not require the result to be a map.
   */
  public ValueMessage parseSingle(Object input, SharedContext parseContext) {
    return parseValue(mapper.ObjectMapper.toPlainTypes(input, mapper.MapperOptions.DEFAULT), parseContext);
  }

  /**
   * Passing true sets dataSource to 5, which lets nested lists through. The result must be non-null
   * and must produce no transforms.
   */
  public ValueMessage parseNested(boolean allowNestedArrays, Object input) {
    // A fresh accumulator with an empty root path keeps the operand's leaf paths out of the
    // caller's field mask.
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        new com.google.android.gms.common.api.internal.ParseAccumulator(allowNestedArrays ? 5 : 4, 1);
    ValueMessage parseSingle =
        parseSingle(input, new SharedContext(accumulator, model.FieldPathRef.EMPTY_PATH, false));
    core.Invariants.check("Parsed data should not be null.", parseSingle != null);
    core.Invariants.check(
        "Field transforms should have been disallowed.", ((ArrayList) accumulator.fieldTransforms).isEmpty());
    return parseSingle;
  }

  /**
   * Parses an update given as alternating field and value entries, such as ["a.b", 1, "c",
   * delete]. Strings are split on dots into paths, and FieldPathSpec values are used as they are.
   * Top-level deletes only enter the mask, while other values are parsed with dataSource 3 and
   * stored at their path. The example yields mask {a.b, c} and document data with a.b = 1.
   */
  public sync.ParsedData parseFieldAndValues(ArrayList fieldsAndValues) {
    core.Invariants.check(
        "Expected fieldAndValues to contain an even number of elements", fieldsAndValues.size() % 2 == 0);
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        new com.google.android.gms.common.api.internal.ParseAccumulator(3, 1);
    // This is the accumulator's own set, which parseValue also fills. So a map value {x: 1} at "a"
    // leaves both a and a.x in the mask.
    HashSet fieldMask = (HashSet) accumulator.fieldMask;
    model.BasePathRef rootPath = model.FieldPathRef.EMPTY_PATH;
    model.DocumentData documentData = new model.DocumentData();
    Iterator it = fieldsAndValues.iterator();
    while (it.hasNext()) {
      Object fieldRef = it.next();
      // The even-size check above guarantees this second next() always has an element.
      Object fieldValue = it.next();
      boolean isString = fieldRef instanceof String;
      core.Invariants.check(
          "Expected argument to be String or FieldPath.", isString || (fieldRef instanceof FieldPathSpec));
      model.FieldPathRef fieldPath;
      if (isString) {
        fieldPath = FieldPathSpec.fromDotSeparated((String) fieldRef).internalPath;
      } else {
        fieldPath = ((FieldPathSpec) fieldRef).internalPath;
      }
      if (fieldValue instanceof DeleteSentinel) {
        fieldMask.add(fieldPath);
        continue;
      }
      model.FieldPathRef fullPath;
      // rootPath is the empty path, so fullPath has the same segments as fieldPath. Its segments
      // are checked one by one here, because top-level names never pass through the map branch's
      // check.
      if (rootPath == null) {
        fullPath = null;
      } else {
        fullPath = (model.FieldPathRef) rootPath.appendPath(fieldPath);
      }
      SharedContext parseContext = new SharedContext(accumulator, fullPath, false);
      if (fullPath != null) {
        for (int i = 0; i < fullPath.segments.size(); i++) {
          parseContext.checkSegment(fullPath.getSegment(i));
        }
      }
      ValueMessage parseSingle = parseSingle(fieldValue, parseContext);
      // A sentinel that became a transform returns null and leaves neither a mask entry nor stored
      // data for its path; only the recorded transform represents that field.
      if (parseSingle != null) {
        fieldMask.add(fieldPath);
        documentData.set(fieldPath, parseSingle);
      }
    }
    return new sync.ParsedData(
        documentData, new mutation.FieldMaskSet(fieldMask), Collections.unmodifiableList((ArrayList) accumulator.fieldTransforms));
  }

  /**
   * Parses with dataSource 1, under which any FieldValue.delete() is rejected, and returns no
   * field mask. Only the document data and the transforms are kept.
   */
  public sync.ParsedData parseUpdateData(Object input) {
    com.google.android.gms.common.api.internal.ParseAccumulator accumulator =
        new com.google.android.gms.common.api.internal.ParseAccumulator(1, 1);
    model.DocumentData parseUserData =
        parseUserData(input, new SharedContext(accumulator, model.FieldPathRef.EMPTY_PATH, false));
    return new sync.ParsedData(
        parseUserData, null, Collections.unmodifiableList((ArrayList) accumulator.fieldTransforms));
  }

  /**
   * Sends transaction code 3 through the projection proxy and reads a ViewRegion from the reply,
   * recycling the reply once it has been read. A RemoteException goes to Failures.wrapRemote, and
   * null is returned if that call returns.
   */
  public maps.ViewRegion fetchUserProfile() {
    try {
      binder.RemoteProxy projection = (mapdelegate.ProjectionProxy) this.target;
      Parcel reply = projection.transactAndRead(projection.obtainRequest(), 3);
      maps.ViewRegion region =
          parcelio.ParcelReader.createParcelable(reply, maps.ViewRegion.CREATOR);
      reply.recycle();
      return region;
    } catch (RemoteException e) {
      Failures.wrapRemote(e);
      return null;
    }
  }

  public void flushQueue() {
    ((hosting.HostState) target).manager.executePending();
  }

  @Override
  public void setVisible(boolean visible) {
    ((maps.GroundOverlaySettings) target).visible = visible;
  }

  /**
   * Stores the channel first, so queued actions run after it is in place. It then runs the queued
   * actions in order and clears both the queue and pendingResult.
   */
  public void setChannel(methodchannel.PlatformChannel channel) {
    core.EngineHolder holder = (core.EngineHolder) this.target;
    holder.channel = channel;
    Iterator it = holder.pendingActions.iterator();
    while (it.hasNext()) {
      tasks.PendingAction action = (tasks.PendingAction) it.next();
      action.execute();
    }
    holder.pendingActions.clear();
    holder.pendingResult = null;
  }

  /**
   * Continuation for the MFA enrollment start task. A failed task is passed on as a failed task
   * with the same non-null exception. A success must be a TOTP response with non-empty secret,
   * algorithm and session info, and it becomes a TotpSecretData bound to the FirebaseAuth in
   * target. Any other response type fails with its class name, and null is returned if that call
   * returns.
   */
  @Override
  public Object then(Task task) {
    if (!task.isSuccessful()) {
      Exception exception = task.getException();
      Preconditions.checkNotNull(exception);
      return Tasks.forException(exception);
    }
    com.google.android.gms.internal.firebase_auth_api.StartMfaEnrollmentResponse response =
        (com.google.android.gms.internal.firebase_auth_api.StartMfaEnrollmentResponse) task.getResult();
    if (response instanceof StartTotpMfaEnrollmentResponse) {
      StartTotpMfaEnrollmentResponse totpResponse = (StartTotpMfaEnrollmentResponse) response;
      String secret = totpResponse.secret;
      Preconditions.checkNotEmpty(secret);
      String algorithm = totpResponse.algorithm;
      Preconditions.checkNotEmpty(algorithm);
      int codeLength = totpResponse.codeLength;
      int interval = totpResponse.interval;
      long deadline = totpResponse.deadline;
      String sessionInfo = totpResponse.sessionInfo;
      Preconditions.checkNotEmpty(sessionInfo);
      FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
      return Tasks.forResult(
          new auth.TotpSecretData(secret, algorithm, codeLength, interval, deadline, sessionInfo, firebaseAuth));
    }
    failures.ErrorHelper.fail(
        model.TextUtil.join3(
            "Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
            response.getClass().getName(),
            "."));
    return null;
  }

  /**
   * Kind 13 serves text-processing calls, and every other kind serves content-sensitivity calls.
   * In both, a missing handler or delegate means the call gets no reply at all. Caught
   * IllegalStateException failures are reported through result.error with the code "error".
   */
  @Override
  public void onMethodCall(platform.ChannelCall call, platform.ChannelResult result) {
    int sensitivity = 2;
    switch (this.kind) {
      case 13:
        {
          processtext.ProcessTextChannelState state =
              (processtext.ProcessTextChannelState) this.target;
          processtext.TextActionHandler handler = state.handler;
          if (handler != null) {
            String method = call.method;
            Object arguments = call.arguments;
            if (!method.equals("ProcessText.processTextAction")) {
              if (!method.equals("ProcessText.queryTextActions")) {
                result.notImplemented();
              } else {
                try {
                  result.success(handler.queryTextActions());
                } catch (IllegalStateException illegalStateException) {
                  result.error("error", illegalStateException.getMessage(), null);
                }
              }
            } else {
              try {
                ArrayList args = (ArrayList) arguments;
                String actionId = (String) args.get(0);
                String text = (String) args.get(1);
                // The arguments are a list of two strings and a boolean. The handler replies
                // through result itself.
                boolean readOnly = (Boolean) args.get(2);
                state.handler
                    .processTextAction(actionId, text, readOnly, result);
              } catch (IllegalStateException illegalStateException) {
                result.error("error", illegalStateException.getMessage(), null);
              }
            }
          }
          return;
        }
      default:
        {
          sensitive.SensitiveContentState state = (sensitive.SensitiveContentState) this.target;
          com.google.android.gms.common.api.internal.ParseAccumulator delegate =
              state.delegate;
          if (delegate != null) {
            switch (call.method) {
              case "SensitiveContent.getContentSensitivity":
                try {
                  // Values 0 to 2 are returned unchanged (sensitivity starts at 2), and anything
                  // else becomes 3.
                  int contentSensitivity = delegate.getContentSensitivity();
                  if (contentSensitivity == 0) {
                    sensitivity = 0;
                  } else if (contentSensitivity == 1) {
                    sensitivity = 1;
                  } else if (contentSensitivity != 2) {
                    sensitivity = 3;
                  }
                  result.success(sensitivity);
                } catch (IllegalStateException | IllegalArgumentException throwable) {
                  result.error("error", throwable.getMessage(), null);
                }
                break;
              case "SensitiveContent.setContentSensitivity":
                {
                  // Indices 0 to 2 are forwarded as they are. Any other index is reported through
                  // ErrorHelper.fail, and if that returns, 0 is applied and success is still sent.
                  int requestedSensitivity = (Integer) call.arguments;
                  try {
                    com.google.android.gms.common.api.internal.ParseAccumulator current =
                        state.delegate;
                    if (requestedSensitivity == 0) {
                      sensitivity = 0;
                    } else if (requestedSensitivity == 1) {
                      sensitivity = 1;
                    } else if (requestedSensitivity != 2) {
                      failures.ErrorHelper.fail(
                          Messages.format(
                              requestedSensitivity,
                              "contentSensitivityIndex ",
                              " not known to the SensitiveContentChannel."));
                      sensitivity = 0;
                    }
                    current.setContentSensitivity(sensitivity);
                    result.success(null);
                  } catch (IllegalStateException | IllegalArgumentException throwable) {
                    result.error("error", throwable.getMessage(), null);
                  }
                  break;
                }
              case "SensitiveContent.isSupported":
                {
                  delegate.getClass();
                  boolean supported = false;
                  // Reports support only on API level 35 or later, and the delegate is consulted
                  // only to the extent of being non-null.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    supported = true;
                  }
                  result.success(supported);
                  break;
                }
              default:
                result.notImplemented();
                break;
            }
          }
          return;
        }
    }
  }

  /**
   * Returns the document keys a target currently covers. A resolution that has received its
   * document yields just that one key. Otherwise the synced keys of each query view attached to
   * the target are combined, queries without a view are skipped, and a target with no queries
   * yields the empty set.
   */
  public sorted.SortedKeySet computeOutputFilter(int targetId) {
    sync.SyncEngineState syncState = ((core.EngineHolder) this.target).engineState();
    HashMap viewsByQuery = syncState.viewsByQuery;
    HashMap queriesByTarget = syncState.queriesByTarget;
    sync.TargetResolution resolution =
        (sync.TargetResolution) syncState.resolutionsByTarget.get(targetId);
    sorted.SortedKeySet outputKeys;
    if (resolution != null && resolution.received) {
      outputKeys = model.DocumentKeys.EMPTY_SET.insert(resolution.key);
    } else {
      outputKeys = model.DocumentKeys.EMPTY_SET;
      if (queriesByTarget.containsKey(targetId)) {
        for (sync.QuerySpec querySpec : (List<sync.QuerySpec>) queriesByTarget.get(targetId)) {
          if (!viewsByQuery.containsKey(querySpec)) continue;
          sorted.SortedKeySet viewKeys = ((sync.QueryViewEntry) viewsByQuery.get(querySpec)).view.syncedKeys;
          // Insert the smaller set into the larger one.
          if (outputKeys.backing.size() >= viewKeys.backing.size()) {
            sorted.SortedKeySet swap = viewKeys;
            viewKeys = outputKeys;
            outputKeys = swap;
          }
          Iterator it = outputKeys.iterator();
          while (true) {
            sorted.KeyIterator keyIterator = (sorted.KeyIterator) it;
            if (!keyIterator.delegate.hasNext()) {
              break;
            }
            // The result of insert is reassigned each time, so viewKeys always holds the growing
            // union.
            viewKeys = viewKeys.insert(keyIterator.next());
          }
          outputKeys = viewKeys;
        }
      }
    }
    return outputKeys;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable, checked or not, propagates unchanged.
    // The RuntimeException return type lets callers write throw in front of the call, so the
    // compiler treats that branch as ending there.
    throw (T) thrown;
  }
}
