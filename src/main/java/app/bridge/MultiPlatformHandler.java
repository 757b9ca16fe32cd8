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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Behaviour depends on kind, and target holds the state for that kind. Each method casts target to
 * its own type, so calling a method meant for another kind throws ClassCastException.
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

  public final int kind;
  public Object target;

  public MultiPlatformHandler(remoteapi.RemoteOptions d10, requests.RequestPayload gVar) {
    this.kind = 22;
    this.target = gVar;
  }

  /**
   * Kind 15 builds the system JSON message channel. Every other kind builds the navigation method
   * channel.
   */
  public MultiPlatformHandler(engine.MessengerSource bVar, int i11) {
    this.kind = i11;
    switch (i11) {
      case 15:
        this.target =
            new messaging.BasicChannel(
                bVar, "flutter/system", channels.JsonMessageFormat.INSTANCE, null);
        return;
      default:
        {
          handlers.MultiHandler eVar = new handlers.MultiHandler(11);
          methodchannel.PlatformChannel channel =
              new methodchannel.PlatformChannel(
                  bVar, "flutter/navigation", channels.JsonMethodFormat.INSTANCE);
          this.target = channel;
          channel.setHandler(eVar);
          return;
        }
    }
  }

  /**
   * target stays null. The keyboard channel is created with its handler and is not kept in a
   * field.
   */
  public MultiPlatformHandler(channels.MessageTransport fVar) {
    this.kind = 11;
    CallbackAdapter xaVar = new CallbackAdapter(this);
    new methodchannel.PlatformChannel(
            fVar, "flutter/keyboard", channels.StandardMethodFormat.INSTANCE)
        .setHandler(xaVar);
  }

  /**
   * Kind 24 starts a counter at 0, and kind 27 sets up ground overlay defaults. Every other kind
   * gets an AtomicLong starting at 0.
   */
  public MultiPlatformHandler(int i11) {
    this.kind = i11;
    switch (i11) {
      case 24:
        this.target = new AtomicInteger(0);
        return;
      case 27:
        {
          // Defaults: visible, fully opaque, anchored at the centre and not flat.
          maps.GroundOverlaySettings l2 = new maps.GroundOverlaySettings();
          l2.visible = true;
          l2.transparency = 0.0f;
          l2.anchorU = 0.5f;
          l2.anchorV = 0.5f;
          l2.flat = false;
          this.target = l2;
          return;
        }
      default:
        this.target = new AtomicLong();
        return;
    }
  }

  /**
   * Order matters: the previous h is handed this client before it is replaced, and the new h
   * receives the client only after the rest of the state has been reset.
   */
  public void attachEditing(int i11, platform.InputConfiguration mVar) {
    io.flutter.plugin.editing.TextInputPlugin lVar = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    lVar.notifyViewExited();
    lVar.configuration = mVar;
    lVar.inputTarget = new io.flutter.plugin.editing.InputTarget(2, i11);
    lVar.editable.removeEditingStateListener(lVar);
    messaging.BasicChannel vVar = mVar.autofill;
    platform.EditingState oVar = vVar != null ? (platform.EditingState) vVar.payload : null;
    View view = lVar.view;
    lVar.editable = new io.flutter.plugin.editing.ListenableEditingState(oVar, view);
    lVar.updateAutofillConfiguration(mVar);
    // Forces updateEditingValue to restart input on the next value.
    lVar.restartInputPending = true;
    if (lVar.inputTarget.type == 3) {
      lVar.inputConnectionLocked = false;
    }
    // Drops the rectangle stored by applyViewportRect for the previous client.
    lVar.lastClientRect = null;
    lVar.editable.addEditingStateListener(lVar);
  }

  // Transforms the editable rectangle by the given 4x4 matrix and stores its pixel bounds.
  public void applyViewportRect(double d10, double d11, double[] dArr) {
    io.flutter.plugin.editing.TextInputPlugin lVar = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    double[] dArr2 = new double[4];
    // The matrix is read as column-major 4x4. Entries 3 and 7 must be 0 and entry 15 must be 1 for
    // it to count as affine (no perspective).
    boolean z9 = dArr[3] == 0.0d && dArr[7] == 0.0d && dArr[15] == 1.0d;
    double d12 = dArr[15];
    // dArr2 holds left, right, top and bottom, in the order the Rect below reads them. All four
    // start at the transformed origin, which is the translation divided by w. For example,
    // dArr[12]=10 and dArr[15]=1 give left=right=10.
    dArr2[0] = dArr[12] / d12;
    dArr2[1] = dArr2[0];
    dArr2[2] = dArr[13] / d12;
    dArr2[3] = dArr2[2];
    SharedContext b2Var = new SharedContext();
    b2Var.flag = z9;
    b2Var.context = dArr;
    b2Var.value = dArr2;
    b2Var.includePoint(d10, 0.0d);
    b2Var.includePoint(d10, d11);
    b2Var.includePoint(0.0d, d11);
    // Converts logical units to physical pixels. The (int) cast truncates left and top toward
    // zero, while right and bottom are rounded up with ceil. With density 2.5, a right edge of
    // 40.1 becomes 100.25 and then 101.
    float f10 = lVar.view.getContext().getResources().getDisplayMetrics().density;
    lVar.lastClientRect =
        new Rect(
            (int) (dArr2[0] * f10),
            (int) (dArr2[2] * f10),
            (int) Math.ceil(dArr2[1] * f10),
            (int) Math.ceil(dArr2[3] * f10));
  }

  public void updateEditingValue(platform.EditingState oVar) {
    io.flutter.plugin.editing.TextInputPlugin lVar = (io.flutter.plugin.editing.TextInputPlugin) this.target;
    View view = lVar.view;
    // Input needs a restart unless the composing text is unchanged.
    if (!lVar.restartInputPending) {
      platform.EditingState oVar2 = lVar.lastKnownEditingState;
      if (oVar2 != null) {
        int i11 = oVar2.composingStart;
        if (i11 >= 0) {
          int i12 = oVar2.composingEnd;
          if (i12 > i11) {
            int i13 = i12 - i11;
            int i14 = oVar.composingStart;
            boolean z9 = true;
            // Example: old "abc" composed at 2..5 and new "abc" at 0..3 compare equal, so there is
            // no restart.
            if (i13 == oVar.composingEnd - i14) {
              int i15 = 0;
              while (true) {
                if (i15 >= i13) {
                  z9 = false;
                  break;
                }
                if (oVar2.text.charAt(i15 + i11) != oVar.text.charAt(i15 + i14)) {
                  break;
                }
                i15++;
              }
            }
            lVar.restartInputPending = z9;
          }
        }
      }
    }
    // Stored before the restart so the next call compares against this state.
    lVar.lastKnownEditingState = oVar;
    lVar.editable.setEditingState(oVar);
    if (lVar.restartInputPending) {
      lVar.inputMethodManager.restartInput(view);
      // Cleared so each change restarts input at most once.
      lVar.restartInputPending = false;
    }
  }

  @Override
  public boolean isTileVisible(maps.MapObject oVar) {
    mapsplugin.MapController hVar = (mapsplugin.MapController) this.target;
    cluster.ClusterManagerState kVar = hVar.clusterManager;
    if (kVar == null) {
      return false;
    }
    // The object must have an entry in markerStore, because the marker is read with no null check.
    cluster.MarkerHolder d0Var = hVar.markerStore.entries.get(oVar);
    return kVar.bounds.contains(d0Var.position);
  }

  /**
   * Only the first completion wins. If a value was already set, exc is dropped and complete is not
   * called again.
   */
  public void setException(Exception exc) {
    work.PendingResult hVar = (work.PendingResult) this.target;
    futures.Failure cVar = new futures.Failure(exc);
    if (futures.FutureCore.atomics.compareAndSetValue(hVar, null, cVar)) {
      futures.FutureCore.complete(hVar);
    }
  }

  @Override
  public void setRotation(float f10) {
    ((maps.GroundOverlaySettings) this.target).rotation = f10;
  }

  @Override
  public void accept(Object obj, Object obj2) {
    try {
      switch (this.kind) {
        case 7:
          {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            binder.RemoteProxy aVar2 =
                (gmsclient.ServiceProxy) ((gmsclient.ServiceClient) obj).getService();
            common.ReportData nVar = (common.ReportData) this.target;
            // Parcel layout is the interface token, the int 1 marking a present parcelable, then
            // the data. Flag 1 is IBinder.FLAG_ONEWAY and there is no reply parcel, so the task
            // succeeds as soon as the call is sent.
            Parcel t3 = Parcel.obtain();
            t3.writeInterfaceToken(aVar2.descriptor);
            int i11 = parcelutil.ParcelHelper.INIT;
            t3.writeInt(1);
            nVar.writeToParcel(t3, 0);
            try {
              aVar2.remote.transact(1, t3, null, 1);
            } finally {
              // Recycled in finally so the parcel is returned even if transact throws.
              t3.recycle();
            }
            taskCompletionSource.setResult(null);
            return;
          }
        default:
          {
            requests.RequestPayload gVar = (requests.RequestPayload) this.target;
            com.google.android.gms.common.internal.GmsClient fVar = (remoteapi.RemoteClient) obj;
            TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
            // The task is not completed here. Its completion source travels to the remote side
            // inside cVar.
            remoteapi.ResultCallback cVar = new remoteapi.ResultCallback(2, taskCompletionSource2);
            binder.RemoteProxy aVar3 = (remoteapi.RemoteService) fVar.getService();
            Parcel t10 = Parcel.obtain();
            t10.writeInterfaceToken(aVar3.descriptor);
            int i12 = remoteapi.ParcelCodec.INIT;
            t10.writeStrongBinder(cVar);
            remoteapi.ParcelCodec.writeParcelable(t10, gVar);
            aVar3.transactOneWay(t10, 3);
            return;
          }
      }
    } catch (Throwable th2) {
      // Checked exceptions such as RemoteException propagate unwrapped.
      throw rethrowUnchecked(th2);
    }
  }

  public void setPointerIconByName(String str) {
    render.CursorView aVar = ((mouse.CursorController) this.target).view;
    if (mouse.CursorController.systemCursorConstants == null) {
      ui.SystemCursorMap h0Var = new ui.SystemCursorMap(0);
      h0Var.put("alias", 1010);
      h0Var.put("allScroll", 1013);
      h0Var.put("basic", 1000);
      h0Var.put("cell", 1006);
      h0Var.put("click", 1002);
      h0Var.put("contextMenu", 1001);
      h0Var.put("copy", 1011);
      h0Var.put("forbidden", 1012);
      h0Var.put("grab", 1020);
      h0Var.put("grabbing", 1021);
      h0Var.put("help", 1003);
      h0Var.put("move", 1013);
      h0Var.put("none", 0);
      h0Var.put("noDrop", 1012);
      h0Var.put("precise", 1007);
      h0Var.put("text", 1008);
      h0Var.put("resizeColumn", 1014);
      h0Var.put("resizeDown", 1015);
      h0Var.put("resizeDownLeft", 1016);
      h0Var.put("resizeDownRight", 1017);
      h0Var.put("resizeLeft", 1014);
      h0Var.put("resizeLeftRight", 1014);
      h0Var.put("resizeRight", 1014);
      h0Var.put("resizeRow", 1015);
      h0Var.put("resizeUp", 1015);
      h0Var.put("resizeUpDown", 1015);
      h0Var.put("resizeUpLeft", 1017);
      h0Var.put("resizeUpRight", 1016);
      h0Var.put("resizeUpLeftDownRight", 1017);
      h0Var.put("resizeUpRightDownLeft", 1016);
      h0Var.put("verticalText", 1009);
      h0Var.put("wait", 1004);
      h0Var.put("zoomIn", 1018);
      h0Var.put("zoomOut", 1019);
      mouse.CursorController.systemCursorConstants = h0Var;
    }
    // Names not in the table fall back to 1000. The table is built once and then shared through
    // the static field.
    int intValue =
        (Integer) mouse.CursorController.systemCursorConstants.getOrDefault(str, 1000);
    aVar.setPointerIcon(PointerIcon.getSystemIcon(((ui.RenderView) aVar).getContext(), intValue));
  }

  @Override
  public void setAnchor(float f10, float f11) {
    maps.GroundOverlaySettings lVar = (maps.GroundOverlaySettings) this.target;
    lVar.anchorU = f10;
    lVar.anchorV = f11;
  }

  @Override
  public void setIcon(maps.IconDescriptor cVar) {
    ((maps.GroundOverlaySettings) this.target).icon = cVar;
  }

  @Override
  public void setFlat(boolean z9) {
    ((maps.GroundOverlaySettings) this.target).flat = z9;
  }

  /**
   * Position and bounds exclude each other. f10 must be non-null and non-negative. Without f11,
   * the height is stored as -1.
   */
  @Override
  public void setPosition(LatLng latLng, Float f10, Float f11) {
    maps.GroundOverlaySettings lVar = (maps.GroundOverlaySettings) this.target;
    LatLngBounds latLngBounds = lVar.bounds;
    if (f11 != null) {
      float floatValue = f10.floatValue();
      float floatValue2 = f11.floatValue();
      common.Checks.checkState(
          "Position has already been set using positionFromBounds", latLngBounds == null);
      common.Checks.checkArgument("Width must be non-negative", floatValue >= 0.0f);
      common.Checks.checkArgument("Height must be non-negative", floatValue2 >= 0.0f);
      lVar.position = latLng;
      lVar.width = floatValue;
      lVar.height = floatValue2;
      return;
    }
    float floatValue3 = f10.floatValue();
    common.Checks.checkState(
        "Position has already been set using positionFromBounds", latLngBounds == null);
    common.Checks.checkArgument("Width must be non-negative", floatValue3 >= 0.0f);
    lVar.position = latLng;
    lVar.width = floatValue3;
    lVar.height = -1.0f;
  }

  @Override
  public void setTransparency(float f10) {
    maps.GroundOverlaySettings lVar = (maps.GroundOverlaySettings) this.target;
    // Both ends of the range are allowed.
    common.Checks.checkArgument(
        "Transparency must be in the range [0..1]", f10 >= 0.0f && f10 <= 1.0f);
    lVar.transparency = f10;
  }

  @Override
  public void setPositionFromBounds(LatLngBounds latLngBounds) {
    maps.GroundOverlaySettings lVar = (maps.GroundOverlaySettings) this.target;
    LatLng latLng = lVar.position;
    String str = String.valueOf(latLng);
    common.Checks.checkState(
        "Position has already been set using position: ".concat(str), latLng == null);
    lVar.bounds = latLngBounds;
  }

  @Override
  public void i(Object obj) {
    geolocation.LocationUpdateCallback eVar = (geolocation.LocationUpdateCallback) obj;
    LocationResult locationResult = (LocationResult) this.target;
    synchronized (eVar) {
      if (eVar.manager.positionChangedCallback != null) {
        // The last entry of the result is the one reported. An empty result returns without
        // logging or reporting an error.
        List list = locationResult.locations;
        Location location = list.isEmpty() ? null : (Location) list.get(list.size() - 1);
        if (location == null) {
          return;
        }
        // Ensures the extras are non-null before putBoolean.
        if (location.getExtras() == null) {
          location.setExtras(Bundle.EMPTY);
        }
        if (eVar.options != null) {
          location.getExtras().putBoolean("geolocator_use_mslAltitude", eVar.options.useMslAltitude);
        }
        eVar.manager.locationEnricher.enrich(location);
        eVar.manager.positionChangedCallback.onPositionChanged(location);
        return;
      }
      // This is reached only when no position callback is set. locationCallback is then passed to
      // the fused client and error code 2 is reported if an error callback exists.
      Log.e(
          "FlutterGeolocator",
          "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
      geolocation.LocationManagerState fVar = eVar.manager;
      fVar.fusedClient.removeLocationUpdates(fVar.locationCallback);
      errors.ErrorCallback aVar = eVar.manager.errorCallback;
      if (aVar != null) {
        aVar.onError(2);
      }
    }
  }

  /**
   * Providers are tried in the fixed order below, and ones that are not installed are skipped. The
   * first successful create wins. The first failure becomes the cause, which is null if none was
   * installed.
   */
  @Override
  public Object findSecurityProvider(String str) {
    try {
      String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
      ArrayList arrayList = new ArrayList();
      for (int i11 = 0; i11 < 3; i11++) {
        Provider provider = Security.getProvider(strArr[i11]);
        if (provider != null) {
          arrayList.add(provider);
        }
      }
      Iterator it = arrayList.iterator();
      Exception exc = null;
      while (it.hasNext()) {
        Provider provider2 = (Provider) it.next();
        try {
          return ((crypto.ProviderInstanceCreator) this.target).create(str, provider2);
        } catch (Exception e10) {
          if (exc == null) {
            exc = e10;
          }
        }
      }
      throw new GeneralSecurityException("No good Provider found.", exc);
    } catch (Throwable th2) {
      throw rethrowUnchecked(th2);
    }
  }

  @Override
  public void onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void onInstallResult(int i11, Object obj) {
    String str;
    switch (i11) {
      case 1:
        str = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        str = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        str = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        str = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        str = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        str = "RESULT_PARSE_EXCEPTION";
        break;
      case 9:
      default:
        str = "";
        break;
      case 10:
        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
    }
    // Codes 6 to 8 log obj as a Throwable, so for those codes obj must be a Throwable or null.
    // Code 9 and unknown codes log an empty string.
    if (i11 == 6 || i11 == 7 || i11 == 8) {
      Log.e("ProfileInstaller", str, (Throwable) obj);
    } else {
      Log.d("ProfileInstaller", str);
    }
    ((ProfileInstallReceiver) target).setResultCode(i11);
  }

  /**
   * Java % keeps the sign of the dividend, so 360 is added before a second %. For example, -30
   * becomes 330 and 725 becomes 5, keeping the result in [0, 360).
   */
  @Override
  public void setBearing(float f10) {
    float f11 = f10 % 360.0f;
    float f12 = (f11 + 360.0f) % 360.0f;
    ((maps.GroundOverlaySettings) this.target).bearing = f12;
  }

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
   * Nothing checks that target matches the type that kind implies.
   */
  public MultiPlatformHandler(Object c, int i11) {
    this.kind = i11;
    this.target = c;
  }

  /**
   * Each element is parsed as an array element, with a null path and the array flag set. This
   * rejects sentinels and nested lists.
   */
  public ArrayList parseArrayElements(List list) {
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        new com.google.android.gms.common.api.internal.ParseAccumulator(4, 1);
    ArrayList arrayList = new ArrayList(list.size());
    for (int i11 = 0; i11 < list.size(); i11++) {
      Object obj = list.get(i11);
      model.FieldPathRef jVar = model.FieldPathRef.KEY_PATH;
      arrayList.add(parseSingle(obj, new SharedContext(k0Var, null, true)));
    }
    return arrayList;
  }

  /**
   * Parses data for a merge set. Leaf paths are collected in c10 and transforms in d10.
   */
  public sync.ParsedData parseMergeData(Object obj, mutation.FieldMaskSet fVar) {
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        new com.google.android.gms.common.api.internal.ParseAccumulator(2, 1);
    HashSet c10 = (HashSet) k0Var.fieldMask;
    ArrayList d10 = (ArrayList) k0Var.fieldTransforms;
    model.DocumentData parseUserData =
        parseUserData(obj, new SharedContext(k0Var, model.FieldPathRef.EMPTY_PATH, false));

    if (fVar != null) {
      Set set = fVar.paths;
      // Every masked field must be covered by the parsed data or a field transform.
      loop0:
      for (model.FieldPathRef jVar : (Set<model.FieldPathRef>) set) {
        for (model.FieldPathRef jVar2 : (HashSet<model.FieldPathRef>) c10) {
          // Example: the mask entry "a" is satisfied by the parsed path "a.b".
          if (jVar.isPrefixOf(jVar2)) {
            continue loop0;
          }
        }
        for (int i11 = 0; i11 < d10.size(); ++i11) {
          Object obj2 = d10.get(i11);
          if (jVar.isPrefixOf(((mutation.FieldTransformEntry) obj2).path)) {
            continue loop0;
          }
        }
        Failures.invalidArgument(
            "Field '",
            jVar.canonicalString(),
            "' is specified in your field mask but not in your input data.");
        return null;
      }
      // Only transforms that lie under some mask path are kept.
      ArrayList arrayList = new ArrayList();
      for (Object k : d10) {
        mutation.FieldTransformEntry g2 = (mutation.FieldTransformEntry) k;
        model.FieldPathRef jVar3 = g2.path;
        Iterator it = set.iterator();
        while (it.hasNext()) {
          model.FieldPathRef jVar4 = (model.FieldPathRef) it.next();
          if (jVar4.isPrefixOf(jVar3)) {
            arrayList.add(g2);
            break;
          }
        }
      }
      return new sync.ParsedData(parseUserData, fVar, Collections.unmodifiableList(arrayList));
    }
    // With no mask, every parsed leaf becomes the mask and all transforms are kept.
    return new sync.ParsedData(
        parseUserData, new mutation.FieldMaskSet(c10), Collections.unmodifiableList(d10));
  }

  /**
   * The top level must end up as a map. Java arrays are rejected before conversion.
   */
  public model.DocumentData parseUserData(Object obj, SharedContext b2Var) {
    if (obj.getClass().isArray()) {
      failures.ErrorHelper.fail(
          "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
      return null;
    }
    ValueMessage w2Var =
        parseValue(mapper.ObjectMapper.toPlainTypes(obj, mapper.MapperOptions.DEFAULT), b2Var);
    if (w2Var.hasMapValue()) {
      return new model.DocumentData(w2Var);
    }
    ProtobufSupport vVar = mapper.MapperSupport.protoDefault;
    failures.ErrorHelper.fail(
        "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
            .concat(obj.getClass().getName()));
    return null;
  }

  /**
   * Converts one plain value into a ValueMessage and records each leaf path in k0Var.c. It returns
   * null for sentinels that become transforms or deletes, and callers then store no value for that
   * path.
   */
  public ValueMessage parseValue(Object obj, SharedContext b2Var) {
    model.FieldPathRef jVar = (model.FieldPathRef) b2Var.value;
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        (com.google.android.gms.common.api.internal.ParseAccumulator) b2Var.context;
    if (obj instanceof Map) {
      Map map = (Map) obj;
      if (!map.isEmpty()) {
        proto.MapMessageBuilder mapBuilder = proto.MapMessage.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          Object key = entry.getKey();
          if (!(key instanceof String)) {
            Object value = entry.getValue();
            throw b2Var.error(String.format("Non-String Map key (%s) is not allowed", value));
          }
          String str = (String) key;
          Object value2 = entry.getValue();
          // Inside arrays the path is null, so children also get a null path and record nothing.
          model.FieldPathRef jVar2 = jVar == null ? null : (model.FieldPathRef) jVar.append(str);
          SharedContext b2Var2 = new SharedContext(k0Var, jVar2, false);
          b2Var2.checkSegment(str);
          ValueMessage parseValue = parseValue(value2, b2Var2);
          // A null result comes from a sentinel and leaves the key out of the map.
          if (parseValue != null) {
            mapBuilder.putField(parseValue, str);
          }
        }
        ValueMessageBuilder d02 = ValueMessage.newBuilder();
        d02.setMapValueFrom(mapBuilder);
        return (ValueMessage) d02.build();
      }
      // An empty map is recorded as a leaf itself so a field mask can cover it. The root path is
      // never recorded.
      if (jVar != null && !jVar.isEmpty()) {
        ((HashSet) k0Var.fieldMask).add(jVar);
      }
      ValueMessageBuilder d03 = ValueMessage.newBuilder();
      d03.setMapValue(proto.MapMessage.getDefaultInstance());
      return (ValueMessage) d03.build();
    }
    if (!(obj instanceof FieldValueSentinel)) {
      // Lists are recorded as one leaf here; their elements are parsed with a null path.
      if (jVar != null) {
        ((HashSet) k0Var.fieldMask).add(jVar);
      }
      if (obj instanceof List) {
        // Nested lists are rejected unless k0Var.b is 5, which only parseNested(true) sets.
        if (b2Var.flag && k0Var.dataSource != 5) {
          throw b2Var.error("Nested arrays are not supported");
        }
        List list = (List) obj;
        proto.ArrayMessageBuilder c10 = proto.ArrayMessage.newBuilder();
        for (Object value3 : list) {
          SharedContext b2Var3 = new SharedContext(k0Var, null, true);
          ValueMessage parseValue2 = parseValue(value3, b2Var3);
          if (parseValue2 == null) {
            // Unsupported elements are stored as null values.
            com.google.protobuf.GeneratedMessageLiteBuilder c11 = ValueMessage.newBuilder();
            c11.copyOnWrite();
            ValueMessage.setNullValueOn((ValueMessage) c11.instance);
            parseValue2 = (ValueMessage) c11.build();
          }
          c10.addValue(parseValue2);
        }
        ValueMessageBuilder d04 = ValueMessage.newBuilder();
        d04.setArrayValueFrom(c10);
        return (ValueMessage) d04.build();
      }
      if (obj == null) {
        return model.ValueUtil.NULL_VALUE;
      }
      if (obj.getClass().isArray()) {
        throw b2Var.error("Arrays are not supported; use a List instead");
      }
      if (obj instanceof DocumentRef) {
        DocumentRef documentRef = (DocumentRef) obj;
        model.DatabaseRef fVar = documentRef.store.databaseRef;
        model.DatabaseRef fVar2 = (model.DatabaseRef) this.target;
        // References must point to the same project and database as target. A mismatch produces an
        // error naming both, e.g. "…for database p1/d1 but should be for database p2/d2".
        if (fVar.equals(fVar2)) {
          return model.ValueUtil.refValue(documentRef);
        }
        String str2 = fVar.projectId;
        String str3 = fVar.databaseId;
        String str4 = fVar2.projectId;
        String str5 = fVar2.databaseId;
        StringBuilder q10 =
            Messages.concatBuilder(
                "Document reference is for database ", str2, "/", str3, " but should be for database ");
        q10.append(str4);
        q10.append("/");
        q10.append(str5);
        throw b2Var.error(q10.toString());
      }
      if (obj instanceof pipeline.ExpressionNode) {
        throw b2Var.error("Pipeline expressions are not supported user objects");
      }
      try {
        return model.ValueUtil.encodeValue(obj);
      } catch (IllegalArgumentException unused) {
        ProtobufSupport vVar = mapper.MapperSupport.protoDefault;
        throw b2Var.error("Unsupported type: ".concat(obj.getClass().getName()));
      }
    }
    FieldValueSentinel sentinel = (FieldValueSentinel) obj;
    if (!b2Var.isWrite()) {
      throw b2Var.error(sentinel.methodName().concat("() can only be used with set() and update()"));
    }
    // A null path means the sentinel is an array element.
    if (jVar == null) {
      throw b2Var.error(sentinel.methodName().concat("() is not currently supported inside arrays"));
    }
    if (sentinel instanceof DeleteSentinel) {
      // With b == 2 a delete only adds its path to the mask, with no value. With b == 3, top-level
      // deletes were already taken out by parseFieldAndValues, so reaching this point means the
      // delete is nested.
      int i11 = k0Var.dataSource;
      if (i11 == 2) {
        ((HashSet) k0Var.fieldMask).add(jVar);
      } else {
        if (i11 != 3) {
          throw b2Var.error(
              "FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        core.Invariants.check(
            "FieldValue.delete() at the top level should have already been handled.",
            jVar.segments.size() > 0);
        throw b2Var.error(
            "FieldValue.delete() can only appear at the top level of your update data");
      }
      return null;
    }
    if (sentinel instanceof ServerTimestampSentinel) {
      b2Var.addTransform(jVar, mutation.ServerTimestampOp.INSTANCE);
      return null;
    }
    if (sentinel instanceof ArrayUnionValue) {
      ArrayList parseArrayElements = parseArrayElements(((ArrayUnionValue) sentinel).elements);
      b2Var.addTransform(jVar, new mutation.ArrayUnionOp(parseArrayElements));
      return null;
    }
    if (sentinel instanceof ArrayRemoveValue) {
      ArrayList parseArrayElements2 = parseArrayElements(((ArrayRemoveValue) sentinel).elements);
      b2Var.addTransform(jVar, new mutation.ArrayRemoveOp(parseArrayElements2));
      return null;
    }
    if (sentinel instanceof IncrementValue) {
      // The operand is parsed with b == 4, so nested arrays are rejected, and parseNested checks
      // that no transform came out of it.
      ValueMessage operand = parseNested(false, ((IncrementValue) sentinel).operand);
      b2Var.addTransform(jVar, new mutation.NumericIncrementOp(operand));
      return null;
    }
    ProtobufSupport vVar = mapper.MapperSupport.protoDefault;
    core.Invariants.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
    throw null;
  }

  public ValueMessage parseSingle(Object obj, SharedContext b2Var) {
    return parseValue(mapper.ObjectMapper.toPlainTypes(obj, mapper.MapperOptions.DEFAULT), b2Var);
  }

  /**
   * Passing true sets b to 5, which lets nested lists through. The result must be non-null and
   * must produce no transforms.
   */
  public ValueMessage parseNested(boolean z9, Object obj) {
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        new com.google.android.gms.common.api.internal.ParseAccumulator(z9 ? 5 : 4, 1);
    ValueMessage parseSingle =
        parseSingle(obj, new SharedContext(k0Var, model.FieldPathRef.EMPTY_PATH, false));
    core.Invariants.check("Parsed data should not be null.", parseSingle != null);
    core.Invariants.check(
        "Field transforms should have been disallowed.", ((ArrayList) k0Var.fieldTransforms).isEmpty());
    return parseSingle;
  }

  /**
   * Elements alternate between a path and a value. An odd count would make the second next()
   * throw, which is why the size is checked first.
   */
  public sync.ParsedData parseFieldAndValues(ArrayList arrayList) {
    core.Invariants.check(
        "Expected fieldAndValues to contain an even number of elements", arrayList.size() % 2 == 0);
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        new com.google.android.gms.common.api.internal.ParseAccumulator(3, 1);
    HashSet c11 = (HashSet) k0Var.fieldMask;
    model.BasePathRef eVar = model.FieldPathRef.EMPTY_PATH;
    model.DocumentData mVar = new model.DocumentData();
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      Object next2 = it.next();
      boolean z9 = next instanceof String;
      core.Invariants.check(
          "Expected argument to be String or FieldPath.", z9 || (next instanceof FieldPathSpec));
      model.FieldPathRef c10;
      if (z9) {
        // A String is split on dots; a FieldPathSpec is used as given.
        c10 = FieldPathSpec.fromDotSeparated((String) next).internalPath;
      } else {
        c10 = ((FieldPathSpec) next).internalPath;
      }
      // A top-level delete enters the mask with no value and skips parsing.
      if (next2 instanceof DeleteSentinel) {
        c11.add(c10);
        continue;
      }
      model.FieldPathRef jVar;
      if (eVar == null) {
        jVar = null;
      } else {
        jVar = (model.FieldPathRef) eVar.appendPath(c10);
      }
      SharedContext b2Var = new SharedContext(k0Var, jVar, false);
      if (jVar != null) {
        for (int i11 = 0; i11 < jVar.segments.size(); i11++) {
          b2Var.checkSegment(jVar.getSegment(i11));
        }
      }
      ValueMessage parseSingle = parseSingle(next2, b2Var);
      // A null result means a transform was recorded, so the path gets no data and no mask entry
      // here.
      if (parseSingle != null) {
        c11.add(c10);
        mVar.set(c10, parseSingle);
      }
    }
    return new sync.ParsedData(
        mVar, new mutation.FieldMaskSet(c11), Collections.unmodifiableList((ArrayList) k0Var.fieldTransforms));
  }

  /**
   * Update data carries no field mask; only its transforms are returned.
   */
  public sync.ParsedData parseUpdateData(Object obj) {
    com.google.android.gms.common.api.internal.ParseAccumulator k0Var =
        new com.google.android.gms.common.api.internal.ParseAccumulator(1, 1);
    model.DocumentData parseUserData =
        parseUserData(obj, new SharedContext(k0Var, model.FieldPathRef.EMPTY_PATH, false));
    return new sync.ParsedData(
        parseUserData, null, Collections.unmodifiableList((ArrayList) k0Var.fieldTransforms));
  }

  public maps.ViewRegion fetchUserProfile() {
    try {
      binder.RemoteProxy bVar = (mapdelegate.ProjectionProxy) this.target;
      // Transaction code 3. The reply parcel is recycled after the parcelable is read.
      Parcel e10 = bVar.transactAndRead(bVar.obtainRequest(), 3);
      maps.ViewRegion f0Var =
          parcelio.ParcelReader.createParcelable(e10, maps.ViewRegion.CREATOR);
      e10.recycle();
      return f0Var;
    } catch (RemoteException e) {
      Failures.wrapRemote(e);
      return null;
    }
  }

  public void flushQueue() {
    ((hosting.HostState) target).manager.executePending();
  }

  @Override
  public void setVisible(boolean bl) {
    ((maps.GroundOverlaySettings) target).visible = bl;
  }

  /**
   * Pending actions run in insertion order only after the channel is set, so they can use it. The
   * queue is then emptied.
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

  @Override
  public Object then(Task task) {
    // A failed task is passed on as a failed task carrying the same exception.
    if (!task.isSuccessful()) {
      Exception exception = task.getException();
      common.Checks.checkNotNull(exception);
      return Tasks.forException(exception);
    }
    com.google.android.gms.internal.firebase_auth_api.StartMfaEnrollmentResponse y12 =
        (com.google.android.gms.internal.firebase_auth_api.StartMfaEnrollmentResponse) task.getResult();
    // Any other response type fails. The three strings must be non-empty.
    if (y12 instanceof StartTotpMfaEnrollmentResponse) {
      StartTotpMfaEnrollmentResponse d22 = (StartTotpMfaEnrollmentResponse) y12;
      String string = d22.secret;
      common.Checks.checkNotEmpty(string);
      String string2 = d22.algorithm;
      common.Checks.checkNotEmpty(string2);
      int n = d22.codeLength;
      int n2 = d22.interval;
      long l2 = d22.deadline;
      String string3 = d22.sessionInfo;
      common.Checks.checkNotEmpty(string3);
      FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
      return Tasks.forResult(
          new auth.TotpSecretData(string, string2, n, n2, l2, string3, firebaseAuth));
    }
    failures.ErrorHelper.fail(
        model.TextUtil.join3(
            "Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
            y12.getClass().getName(),
            "."));
    return null;
  }

  @Override
  public void onMethodCall(platform.ChannelCall h10, platform.ChannelResult iVar) {
    int i = 2;
    switch (this.kind) {
      case 13:
        {
          processtext.ProcessTextChannelState state =
              (processtext.ProcessTextChannelState) this.target;
          processtext.TextActionHandler handler = state.handler;
          // When the handler is null, no reply is sent.
          if (handler != null) {
            String method = h10.method;
            Object arguments = h10.arguments;
            if (!method.equals("ProcessText.processTextAction")) {
              if (!method.equals("ProcessText.queryTextActions")) {
                iVar.notImplemented();
              } else {
                try {
                  iVar.success(handler.queryTextActions());
                } catch (IllegalStateException illegalStateException) {
                  iVar.error("error", illegalStateException.getMessage(), null);
                }
              }
            } else {
              try {
                ArrayList arrayList = (ArrayList) arguments;
                String str = (String) arrayList.get(0);
                String str2 = (String) arrayList.get(1);
                // The arguments are a list of two strings and a boolean. The handler replies
                // through iVar itself.
                boolean bl = (Boolean) arrayList.get(2);
                state.handler
                    .processTextAction(str, str2, bl, iVar);
              } catch (IllegalStateException illegalStateException) {
                iVar.error("error", illegalStateException.getMessage(), null);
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
            switch (h10.method) {
              case "SensitiveContent.getContentSensitivity":
                try {
                  // Values 0 to 2 are returned unchanged (i starts at 2), and anything else
                  // becomes 3.
                  int n = delegate.getContentSensitivity();
                  if (n == 0) {
                    i = 0;
                  } else if (n == 1) {
                    i = 1;
                  } else if (n != 2) {
                    i = 3;
                  }
                  iVar.success(i);
                } catch (IllegalStateException | IllegalArgumentException throwable) {
                  iVar.error("error", throwable.getMessage(), null);
                }
                break;
              case "SensitiveContent.setContentSensitivity":
                {
                  int n = (Integer) h10.arguments;
                  try {
                    com.google.android.gms.common.api.internal.ParseAccumulator current =
                        state.delegate;
                    if (n == 0) {
                      i = 0;
                    } else if (n == 1) {
                      i = 1;
                    } else if (n != 2) {
                      failures.ErrorHelper.fail(
                          Messages.format(
                              n,
                              "contentSensitivityIndex ",
                              " not known to the SensitiveContentChannel."));
                      i = 0;
                    }
                    current.setContentSensitivity(i);
                    iVar.success(null);
                  } catch (IllegalStateException | IllegalArgumentException throwable) {
                    iVar.error("error", throwable.getMessage(), null);
                  }
                  break;
                }
              case "SensitiveContent.isSupported":
                {
                  delegate.getClass();
                  boolean bl = false;
                  // Reported as supported only on API 35 and above.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    bl = true;
                  }
                  iVar.success(bl);
                  break;
                }
              default:
                iVar.notImplemented();
                break;
            }
          }
          return;
        }
    }
  }

  /**
   * Returns the document keys a target's output is filtered to. If its resolution was received,
   * the result is just that one key. Otherwise it is the union of the synced keys of every query
   * view mapped to the target. Queries with no view are skipped.
   */
  public sorted.SortedKeySet computeOutputFilter(int i) {
    sync.SyncEngineState j0Var = ((core.EngineHolder) this.target).engineState();
    HashMap hashMap = j0Var.viewsByQuery;
    HashMap hashMap2 = j0Var.queriesByTarget;
    sync.TargetResolution i0Var =
        (sync.TargetResolution) j0Var.resolutionsByTarget.get(i);
    sorted.SortedKeySet e1;
    if (i0Var != null && i0Var.received) {
      e1 = model.DocumentKeys.EMPTY_SET.insert(i0Var.key);
    } else {
      e1 = model.DocumentKeys.EMPTY_SET;
      if (hashMap2.containsKey(i)) {
        for (sync.QuerySpec f02 : (List<sync.QuerySpec>) hashMap2.get(i)) {
          if (!hashMap.containsKey(f02)) continue;
          sorted.SortedKeySet e3 = ((sync.QueryViewEntry) hashMap.get(f02)).view.syncedKeys;
          // Insert the smaller set into the larger one.
          if (e1.backing.size() >= e3.backing.size()) {
            sorted.SortedKeySet swap = e3;
            e3 = e1;
            e1 = swap;
          }
          Iterator it = e1.iterator();
          while (true) {
            sorted.KeyIterator keyIterator = (sorted.KeyIterator) it;
            if (!keyIterator.delegate.hasNext()) {
              break;
            }
            // insert returns the updated set, so the result must be reassigned on every step.
            e3 = e3.insert(keyIterator.next());
          }
          e1 = e3;
        }
      }
    }
    return e1;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so any Throwable passes through unchanged. The return
    // type lets callers write throw.
    throw (T) thrown;
  }
}
