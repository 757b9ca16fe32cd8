package app.core;

import app.bridge.ErrorLog;
import app.bridge.LocalSerializer;
import app.bridge.Pipeline;
import app.bridge.ValueHolder;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.graphics.drawable.IconCompat;

import auth.FirebaseAuthException;
import auth.RecaptchaCallFinisher;
import auth.RecaptchaEnterpriseService;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.Aead;
import com.google.android.gms.internal.firebase_auth_api.AeadConfig;
import com.google.android.gms.internal.firebase_auth_api.AesCtrHmacAeadKey;
import com.google.android.gms.internal.firebase_auth_api.AesCtrHmacAeadParameters;
import com.google.android.gms.internal.firebase_auth_api.AesEaxParameters;
import com.google.android.gms.internal.firebase_auth_api.AesGcmParameters;
import com.google.android.gms.internal.firebase_auth_api.BackendCallback;
import com.google.android.gms.internal.firebase_auth_api.BackendRequests;
import com.google.android.gms.internal.firebase_auth_api.Bytes;
import com.google.android.gms.internal.firebase_auth_api.CallbackAdapter;
import com.google.android.gms.internal.firebase_auth_api.ClientOrKeyMaterial;
import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;
import com.google.android.gms.internal.firebase_auth_api.HmacHashType;
import com.google.android.gms.internal.firebase_auth_api.HmacParameters;
import com.google.android.gms.internal.firebase_auth_api.HmacVariant;
import com.google.android.gms.internal.firebase_auth_api.HpkeAeadId;
import com.google.android.gms.internal.firebase_auth_api.HpkeKdfId;
import com.google.android.gms.internal.firebase_auth_api.HpkeKemId;
import com.google.android.gms.internal.firebase_auth_api.HpkeParameters;
import com.google.android.gms.internal.firebase_auth_api.HpkeVariant;
import com.google.android.gms.internal.firebase_auth_api.JsonParseException;
import com.google.android.gms.internal.firebase_auth_api.NamedParameter;
import com.google.android.gms.internal.firebase_auth_api.OutputPrefixUtil;
import com.google.android.gms.internal.firebase_auth_api.WithdrawMfaRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.ProtobufSupport;
import com.google.protobuf.Timestamp;

import crypto.PrimitiveSet;

import fragment.FragmentManager;
import fragment.FragmentManagerViewModel;
import fragment.FragmentStateManager;
import fragment.PrepareBackStackTransition;

import grpc.AutoConfiguredLoadBalancerFactory;
import grpc.ConcurrentMaps;
import grpc.DefaultMarker;
import grpc.LoadBalancerHelper;
import grpc.ManagedChannel;
import grpc.StreamsDrainedCallback;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import local.DocumentType;
import local.RowDecodeJob;
import local.SQLitePersistence;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pipeline.PipelineStage;

import query.PipelineWrapper;
import query.Query;
import query.QueryOrPipeline;
import query.QueryWrapper;

import remote.RemoteSerializer;

import util.EntryValueComparator;

/**
 * The interfaces map onto the roles: f and zza_2 are the BackendCallback methods used by the auth
 * kinds 3 and 4, and the RemoteDocumentCache methods work on the SQLite state set up by the kind
 * 14 constructor. get serves javax.inject.Provider from four injected factories, and then is the
 * task Continuation for the reCAPTCHA kinds.
 */
public final class Coordinator implements BackendCallback, local.RemoteDocumentCache, javax.inject.Provider, Continuation {
    /**
     * Lazily created singleton. getInstance builds it with kind 0, which takes the default branch
     * of Coordinator(int): the first three slots are null and fourthRef is an empty ArrayDeque.
     */
    public static Coordinator instance;

    /**
     * Set once by each constructor and never changed afterwards. The switches in f, zza_2, then,
     * setKeySize and setDefaultTagSize read it, while every other method relies on the caller
     * having chosen an instance of the right kind.
     */
    public final int kind;

    /**
     * What each slot means depends on the constructor used. For example, kind 14 stores
     * SQLitePersistence, LocalSerializer, an index manager and a second LocalSerializer, while the
     * crypto builders read key size, IV size, tag size and variant from the same four slots. The
     * slots are public and mutable, and setLocalStore, setKeySize, setIvSize and the permission
     * checks replace them after construction.
     */
    public Object firstRef;
    public Object secondRef;
    public Object thirdRef;
    public Object fourthRef;

    /**
     * Kind 19. Copies the fields of the compat builder onto a platform Notification.Builder, which
     * is stored in secondRef. On API 26 and later the builder is created with the channel id
     * builder.channelId.
     */
    public Coordinator(notification.NotificationBuilder builder) {
        this.kind = 19;
        // fourthRef collects a copy of the compat extras plus the car extension passthrough
        // bundle. It is a separate Bundle from builder.extras, which is what setExtras finally
        // receives.
        this.fourthRef = new Bundle();
        // thirdRef keeps the compat builder itself, and firstRef keeps its context.
        this.thirdRef = builder;
        Context context = builder.context;
        // actionIds starts as builder.people, the person strings later passed to addPerson.
        // actions is builder.personList and actionParcels is builder.invisibleActions.
        ArrayList<String> actionIds = builder.people;
        ArrayList actions = builder.personList;
        ArrayList<notification.NotificationAction> actionParcels = builder.invisibleActions;
        this.firstRef = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.secondRef = notification.Api26Impl.createBuilder(context, builder.channelId);
        } else {
            this.secondRef = new Notification.Builder(context);
        }
        // Timing, small icon, content view, ticker, vibration, lights, defaults, delete intent and
        // sound come from the platform Notification in builder.notification. Title, text, content
        // intent, number and priority come from the compat builder. Each boolean flag setter masks
        // sourceNotification.flags. For example, with flags 0x12: 0x12 & FLAG_ONGOING_EVENT (0x02)
        // is nonzero, so ongoing is true. 0x12 & FLAG_ONLY_ALERT_ONCE (0x08) is zero, so
        // only-alert-once is false. 0x12 & FLAG_AUTO_CANCEL (0x10) is nonzero, so auto-cancel is
        // true.
        Notification sourceNotification = builder.notification;
        ((Notification.Builder) this.secondRef)
                .setWhen(sourceNotification.when)
                .setSmallIcon(sourceNotification.icon, sourceNotification.iconLevel)
                .setContent(sourceNotification.contentView)
                .setTicker(sourceNotification.tickerText, null)
                .setVibrate(sourceNotification.vibrate)
                .setLights(sourceNotification.ledARGB, sourceNotification.ledOnMS, sourceNotification.ledOffMS)
                .setOngoing((sourceNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((sourceNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((sourceNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(sourceNotification.defaults)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentInfo(null)
                .setContentIntent(builder.contentIntent)
                .setDeleteIntent(sourceNotification.deleteIntent)
                .setFullScreenIntent(null, (sourceNotification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(builder.number)
                .setProgress(0, 0, false);
        Notification.Builder platformBuilder = (Notification.Builder) this.secondRef;
        IconCompat largeIcon = builder.largeIcon;
        // A null builder.largeIcon passes null to setLargeIcon. Otherwise the IconCompat is turned
        // into a platform Icon using the compat builder's context.
        platformBuilder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        ((Notification.Builder) this.secondRef)
                .setSubText(null)
                .setUsesChronometer(false)
                .setPriority(builder.priority);
        ArrayList<notification.NotificationAction> notificationActions = builder.actions;
        // For each compat action, a missing icon is filled in from iconResourceId. The created
        // IconCompat is written back into action.icon, so the compat action is changed in place
        // and a later conversion reuses that icon. A resource id of 0 means no icon, which leaves
        // a null platform Icon.
        for (notification.NotificationAction action : notificationActions) {
            if (action.icon == null) {
                int iconRes = action.iconResourceId;
                if (iconRes != 0) {
                    action.icon = IconCompat.createWithResource(iconRes);
                }
            }
            IconCompat iconCompat = action.icon;
            boolean generated = action.allowGeneratedReplies;
            Bundle original = action.extras;
            // Unlike the large icon, action icons are converted with a null Context.
            Icon icon = iconCompat != null ? iconCompat.toIcon(null) : null;
            CharSequence title = action.title;
            PendingIntent pendingIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, pendingIntent);
            // The action's extras are copied into a new Bundle before the support keys are added,
            // so action.extras keeps only what the caller put there. A null extras starts from an
            // empty Bundle.
            Bundle actionExtras = original != null ? new Bundle(original) : new Bundle();
            // allowGeneratedReplies is recorded twice: once as a support extra under a fixed key,
            // and once on the platform action builder. The semantic action extra is always 0 here.
            actionExtras.putBoolean("android.support.allowGeneratedReplies", generated);
            actionBuilder.setAllowGeneratedReplies(generated);
            actionExtras.putInt("android.support.action.semanticAction", 0);
            // The three SDK checks are independent. On API 31 and above, all three helpers run on
            // the same action builder, in the order P, Q, S.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                notification.Api28Impl.setSemanticAction(actionBuilder);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notification.Api29Impl.setContextual(actionBuilder);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notification.Api31Impl.setAuthenticationRequired(actionBuilder);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionExtras);
            ((Notification.Builder) this.secondRef).addAction(actionBuilder.build());
        }
        // fourthRef receives every entry of builder.extras as it is at this point. The car
        // extension bundle is added to fourthRef separately below.
        Bundle compatExtras = builder.extras;
        if (compatExtras != null) {
            ((Bundle) this.fourthRef).putAll(compatExtras);
        }
        ((Notification.Builder) this.secondRef).setShowWhen(builder.showWhen);
        ((Notification.Builder) this.secondRef).setLocalOnly(builder.localOnly);
        ((Notification.Builder) this.secondRef).setGroup(null);
        ((Notification.Builder) this.secondRef).setSortKey(null);
        ((Notification.Builder) this.secondRef).setGroupSummary(false);
        ((Notification.Builder) this.secondRef).setCategory(null);
        ((Notification.Builder) this.secondRef).setColor(builder.color);
        ((Notification.Builder) this.secondRef).setVisibility(builder.visibility);
        ((Notification.Builder) this.secondRef).setPublicVersion(null);
        ((Notification.Builder) this.secondRef).setSound(sourceNotification.sound, sourceNotification.audioAttributes);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList<String> converted;
            if (actions == null) {
                converted = null;
            } else {
                converted = new ArrayList<>(actions.size());
                Iterator pending = actions.iterator();
                if (pending.hasNext()) {
                    pending.next().getClass();
                    app.bridge.ThrowHelpers.throwClassCast();
                    throw null;
                }
            }
            if (converted != null) {
                if (actionIds == null) {
                    actionIds = converted;
                } else {
                    collection.ArraySet merged = new collection.ArraySet(converted.size() + actionIds.size());
                    merged.addAll(converted);
                    merged.addAll(actionIds);
                    actionIds = new ArrayList<>(merged);
                }
            }
        }
        // Each string in the resolved people list goes to addPerson in list order. A null or empty
        // list adds no person.
        if (actionIds != null && !actionIds.isEmpty()) {
            for (String id : actionIds) {
                ((Notification.Builder) this.secondRef).addPerson(id);
            }
        }

        // Invisible actions are stored under android.car.EXTENSIONS with keys "0", "1", and so on,
        // in list order. They are written into builder.extras, which setExtras uses, and into a
        // separate copy held in fourthRef.
        if (actionParcels.size() > 0) {
            // builder.extras is created on demand. After this block the compat builder carries an
            // extras Bundle even if it had none before.
            if (builder.extras == null) {
                builder.extras = new Bundle();
            }
            // An existing android.car.EXTENSIONS bundle is reused, so any other keys already in it
            // survive.
            Bundle wearBundle = builder.extras.getBundle("android.car.EXTENSIONS");
            if (wearBundle == null) {
                wearBundle = new Bundle();
            }
            // wearPassthrough is a copy taken before invisible_actions is added. Both bundles then
            // receive the same passthroughActions Bundle object.
            Bundle wearPassthrough = new Bundle(wearBundle);
            Bundle passthroughActions = new Bundle();
            for (int i = 0; i < actionParcels.size(); i++) {
                String key = Integer.toString(i);
                notification.NotificationAction parcel = actionParcels.get(i);
                Bundle item = new Bundle();
                if (parcel.icon == null) {
                    int parcelRes = parcel.iconResourceId;
                    if (parcelRes != 0) {
                        parcel.icon = IconCompat.createWithResource(parcelRes);
                    }
                }
                IconCompat parcelIcon = parcel.icon;
                Bundle parcelExtras = parcel.extras;
                // Each invisible action is flattened into a plain Bundle. The icon is kept only as
                // a resource id through getResId, with 0 for no icon. The action's own extras are
                // copied before allowGeneratedReplies is added, so the caller's Bundle stays
                // unchanged.
                item.putInt("icon", parcelIcon != null ? parcelIcon.getResId() : 0);
                item.putCharSequence("title", parcel.title);
                item.putParcelable("actionIntent", parcel.actionIntent);
                Bundle extras = parcelExtras == null ? new Bundle() : new Bundle(parcelExtras);
                extras.putBoolean("android.support.allowGeneratedReplies", parcel.allowGeneratedReplies);
                item.putBundle("extras", extras);
                // Remote inputs are always written as null and semanticAction as 0 in these
                // flattened actions, whatever the source action holds.
                item.putParcelableArray("remoteInputs", null);
                item.putBoolean("showsUserInterface", parcel.showsUserInterface);
                item.putInt("semanticAction", 0);
                passthroughActions.putBundle(key, item);
            }
            wearBundle.putBundle("invisible_actions", passthroughActions);
            wearPassthrough.putBundle("invisible_actions", passthroughActions);
            if (builder.extras == null) {
                builder.extras = new Bundle();
            }
            // The car bundle, now holding invisible_actions, replaces the one in builder.extras
            // before setExtras reads builder.extras below.
            builder.extras.putBundle("android.car.EXTENSIONS", wearBundle);
            ((Bundle) this.fourthRef).putBundle("android.car.EXTENSIONS", wearPassthrough);
        }
        ((Notification.Builder) this.secondRef).setExtras(builder.extras);
        ((Notification.Builder) this.secondRef).setRemoteInputHistory((CharSequence[]) null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.Api26Impl.setBadgeIconType((Notification.Builder) this.secondRef);
            notification.Api26Impl.setSettingsText((Notification.Builder) this.secondRef);
            notification.Api26Impl.setShortcutId((Notification.Builder) this.secondRef);
            notification.Api26Impl.setTimeoutAfter((Notification.Builder) this.secondRef);
            notification.Api26Impl.setGroupAlertBehavior((Notification.Builder) this.secondRef);
            // With a non-empty channel id, sound, defaults, lights and vibration are reset,
            // overriding the values copied from sourceNotification earlier. With a null or empty
            // channel id, those copied values stay.
            if (!TextUtils.isEmpty(builder.channelId)) {
                ((Notification.Builder) this.secondRef).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Iterator pending = actions.iterator();
            if (pending.hasNext()) {
                pending.next().getClass();
                app.bridge.ThrowHelpers.throwClassCast();
                throw null;
            }
        }
        // setAllowSystemGeneratedContextualActions takes the compat builder's flag. The bubble
        // metadata helper receives only the platform builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notification.Api29Impl.setAllowSystemGeneratedContextualActions((Notification.Builder) this.secondRef, builder.allowSystemGeneratedContextualActions);
            notification.Api29Impl.setBubbleMetadata((Notification.Builder) this.secondRef);
        }
        // Api36Impl.configure runs only on API level 36 and above, and it receives the platform
        // builder alone, with no compat value.
        if (Build.VERSION.SDK_INT >= 36) {
            notification.Api36Impl.configure((Notification.Builder) this.secondRef);
        }
    }

    /**
     * Stores the four slots exactly as given. then uses it to build the kind 27 continuation with
     * tenant string, RecaptchaEnterpriseService, RecaptchaAction and RecaptchaCallFinisher in that
     * order. The default branch of then reads them back from firstRef through fourthRef.
     */
    public Coordinator(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstRef = first;
        this.secondRef = second;
        this.thirdRef = third;
        this.fourthRef = fourth;
    }

    /**
     * Kind 4 withdraws an MFA enrollment. The default branch of f puts enrollmentId from firstRef
     * and tenantId from secondRef into a WithdrawMfaRequest, and the callback in thirdRef gets the
     * outcome, or through zza_2 the failure. A null client makes requireNonNull throw, so
     * construction does not complete.
     */
    public Coordinator(ClientOrKeyMaterial client, String enrollmentId, String tenantId, com.google.android.gms.internal.firebase_auth_api.AuthResultCallback callback) {
        this.kind = 4;
        this.firstRef = enrollmentId;
        this.secondRef = tenantId;
        this.thirdRef = callback;
        Objects.requireNonNull(client);
        this.fourthRef = client;
    }

    /**
     * Kind 3 finalizes an MFA enrollment. Case 3 of f combines the assertion in secondRef, the
     * access token from the backend response and the label in firstRef into a
     * FinalizeMfaEnrollmentRequest, and sends it through the client in fourthRef. As with kind 4,
     * a null client is rejected.
     */
    public Coordinator(ClientOrKeyMaterial client, auth.MultiFactorAssertion factor, String label, com.google.android.gms.internal.firebase_auth_api.AuthResultCallback callback) {
        this.kind = 3;
        this.secondRef = factor;
        this.firstRef = label;
        this.thirdRef = callback;
        Objects.requireNonNull(client);
        this.fourthRef = client;
    }

    /**
     * Kind 2 only stores four values: the Status in secondRef, the sign-in payload in thirdRef,
     * the label in firstRef and the detail string in fourthRef.
     */
    public Coordinator(Status status, auth.SignInPayload payload, String label, String detail) {
        this.kind = 2;
        this.secondRef = status;
        this.thirdRef = payload;
        this.firstRef = label;
        this.fourthRef = detail;
    }

    /**
     * Kind 24 by function name: firstRef holds the name and thirdRef stays null. buildRequest and
     * getTaskForRequest therefore resolve the URL from the name through functionsClient.
     */
    public Coordinator(functions.FirebaseFunctions functionsClient, String functionName, functions.HttpsCallOptions options) {
        this.kind = 24;
        this.secondRef = functionsClient;
        this.firstRef = functionName;
        this.thirdRef = null;
        this.fourthRef = options;
    }

    /**
     * Kind 24 by URL: firstRef stays null and thirdRef holds the fixed URL. Both constructors
     * share one kind, and whether firstRef is null is what later selects the URL path.
     */
    public Coordinator(functions.FirebaseFunctions functionsClient, URL url, functions.HttpsCallOptions options) {
        this.kind = 24;
        this.secondRef = functionsClient;
        this.firstRef = null;
        this.thirdRef = url;
        this.fourthRef = options;
    }

    /**
     * Kind 20 watches connectivity. fourthRef is the list of consumers that notifyReachability
     * notifies, firstRef the context, and secondRef the ConnectivityManager, which may be null.
     * thirdRef keeps a remover object holding whichever listener was registered.
     */
    public Coordinator(Context context) {
        this.kind = 20;
        this.fourthRef = new ArrayList();
        util.Assert.hardAssert("Context must be non-null", context != null);
        this.firstRef = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        this.secondRef = cm;
        Application application = (Application) context.getApplicationContext();
        // One AtomicBoolean is shared by the activity lifecycle watcher and the component
        // callbacks watcher, so both read and write the same background flag.
        AtomicBoolean inBackground = new AtomicBoolean();
        application.registerActivityLifecycleCallbacks(new remote.ForegroundWatcher(this, inBackground));
        application.registerComponentCallbacks(new remote.BackgroundWatcher(inBackground));
        // With a ConnectivityManager, a default network callback is registered. Without one, a
        // receiver for the CONNECTIVITY_CHANGE broadcast is registered instead. The remover gets
        // variant 16 or 17 to match the listener type it holds.
        if (cm != null) {
            remote.DefaultNetworkCallback networkCallback = new remote.DefaultNetworkCallback(this, 1);
            cm.registerDefaultNetworkCallback(networkCallback);
            this.thirdRef = new app.bridge.NetworkListenerRemover(16, this, networkCallback);
        } else {
            remote.NetworkReceiver receiver = new remote.NetworkReceiver(this, 1);
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.thirdRef = new app.bridge.NetworkListenerRemover(17, this, receiver);
        }
    }

    /**
     * Kind 22 dispatches back gestures. firstRef holds the fallback callback, and secondRef holds
     * the registry whose gesture state handleOnBackStarted reads. fourthRef is the set that
     * addCallback and addCallbackWithPriority use so that each callback is registered only once.
     * Both sets are LinkedHashSet, which keeps insertion order.
     */
    public Coordinator(app.bridge.DocumentMatcher fallbackCallback) {
        this.kind = 22;
        this.firstRef = fallbackCallback;
        this.secondRef = new backdispatch.BackCallbackRegistry();
        new LinkedHashSet();
        this.thirdRef = new LinkedHashSet();
        this.fourthRef = new LinkedHashSet();
    }

    /**
     * Kind 14 is the SQLite remote document cache. firstRef is the database and secondRef the
     * serializer writeDocument uses. fourthRef is a separate LocalSerializer created here, whose
     * backfillDocumentTypes runs after every read. thirdRef starts null and must be set through
     * setLocalStore before deleteDocuments, writeDocument or getDocumentsForCollection run,
     * because they call the index manager stored there.
     */
    public Coordinator(SQLitePersistence sqlitePersistence, LocalSerializer localSerializer) {
        this.kind = 14;
        this.fourthRef = new LocalSerializer();
        this.firstRef = sqlitePersistence;
        this.secondRef = localSerializer;
    }

    /**
     * Sets only the kind. The flag argument is ignored and all four slots stay null.
     */
    public Coordinator(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 21 is a named message channel. firstRef is the channel name, secondRef the messenger,
     * and thirdRef the codec sendMessage encodes with. fourthRef is an optional task queue whose
     * presence registerHandler checks.
     */
    public Coordinator(channels.BinaryMessenger messenger, String channelName, channels.StandardMessageFormat messageCodec, engine.TaskQueue taskQueue) {
        this.kind = 21;
        this.secondRef = messenger;
        this.firstRef = channelName;
        this.thirdRef = messageCodec;
        this.fourthRef = taskQueue;
    }

    /**
     * Kind 10. The policy name in factory.defaultPolicy must resolve in the registry, otherwise
     * construction does not complete.
     */
    public Coordinator(AutoConfiguredLoadBalancerFactory factory, LoadBalancerHelper helper) {
        this.kind = 10;
        this.fourthRef = factory;
        this.firstRef = helper;
        grpc.LoadBalancerRegistry registry = factory.registry;
        String policy = factory.defaultPolicy;
        grpc.LoadBalancerProvider provider = registry.getProvider(policy);
        this.thirdRef = provider;
        if (provider == null) {
            failures.PreconditionFailures.failCheck(util.StringConcat.join3("Could not find policy '", policy, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
            throw null;
        }
        // fourthRef keeps the factory, firstRef the helper and thirdRef the resolved provider.
        // secondRef is the balancer the provider creates for that helper, made only after the
        // policy lookup succeeds.
        this.secondRef = provider.newLoadBalancer(helper);
    }

    /**
     * Builds one of three sets of empty containers for kinds 11, 15 and 16. Any other kind number
     * gets null slots plus an ArrayDeque in fourthRef.
     */
    public Coordinator(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 11 holds three concurrent maps in secondRef to fourthRef and the shared
            // DefaultMarker.INSTANCE in firstRef.
            case 11:
                this.secondRef = ConcurrentMaps.newConcurrentMap();
                this.thirdRef = ConcurrentMaps.newConcurrentMap();
                this.fourthRef = ConcurrentMaps.newConcurrentMap();
                this.firstRef = DefaultMarker.INSTANCE;
                return;
            // Kind 15 is the fragment store. firstRef is the ordered list of added fragments,
            // secondRef the active map keyed by fragment who, and thirdRef the saved state bundles
            // by key. fourthRef stays null until something assigns it, and removeActiveFragment
            // reads it as the FragmentManagerViewModel for retained fragments.
            case 15:
                this.firstRef = new ArrayList();
                this.secondRef = new HashMap();
                this.thirdRef = new HashMap();
                return;
            // Kind 16 holds a HashSet, an LRU cache and a sized map, the last two created with 10.
            // getNativeLibraryFile expects the LRU cache in secondRef.
            case 16: {
                collection.LruCacheCompat softCache = new collection.LruCacheCompat(10);
                app.bridge.SizedHashMap notifier = new app.bridge.SizedHashMap(10);
                this.firstRef = new HashSet();
                this.secondRef = softCache;
                this.thirdRef = notifier;
                return;
            }
            // The default branch is used by getInstance with kind 0. It leaves secondRef and
            // thirdRef null, which hasWakeLockPermission and hasNetworkStatePermission read as not
            // yet checked and then fill with the cached answer.
            default:
                this.firstRef = null;
                this.secondRef = null;
                this.thirdRef = null;
                this.fourthRef = new ArrayDeque();
                return;
        }
    }

    /**
     * Kind 1: firstRef wraps helper.value in a CallbackAdapter, secondRef is a fresh
     * TaskCompletionSource for the outcome, thirdRef an empty list, and fourthRef the helper
     * itself.
     */
    public Coordinator(ValueHolder helper) {
        this.kind = 1;
        this.fourthRef = helper;
        this.firstRef = new CallbackAdapter(helper.value, app.bridge.SharedMarker.INSTANCE, 1, false);
        this.secondRef = new TaskCompletionSource();
        this.thirdRef = new ArrayList();
    }

    /**
     * Kind 18 stores a name, an argument array, an extra string and a target. thirdRef receives
     * the target and fourthRef the extra string, which is not the parameter order.
     */
    public Coordinator(String name, String[] args, String extra, k7.o target) {
        this.kind = 18;
        this.firstRef = name;
        this.secondRef = args;
        this.fourthRef = extra;
        this.thirdRef = target;
    }

    /**
     * Kind 12 holds a lock object in firstRef, a set in secondRef whose emptiness
     * setPendingCallback checks, and the channel in fourthRef. thirdRef starts null and receives
     * at most one callback through setPendingCallback.
     */
    public Coordinator(ManagedChannel channel) {
        this.kind = 12;
        this.fourthRef = channel;
        this.firstRef = new Object();
        this.secondRef = new HashSet<>();
    }

    /**
     * Synchronized on the class, so two first calls racing each other still create only one
     * instance, and every later call returns that same object.
     */
    public static synchronized Coordinator getInstance() {
        if (instance == null) {
            instance = new Coordinator(0);
        }
        return instance;
    }

    /**
     * Produces a sorted map of documents with overlay mutations applied and a filter used to
     * select them. centralIds maps DocumentKey to mutation.Overlay, remoteDocs maps DocumentKey to
     * MutableDocument, and remoteDocs is changed in place.
     */
    public static sorted.ImmutableSortedMap collectMatching(Map centralIds, Map remoteDocs, util.Function filter) {
        // First pass: each overlay key missing from remoteDocs gets an invalid-document
        // placeholder, so that key still reaches the mutation and filter steps. For example,
        // overlays for A and B with remoteDocs holding only B add a placeholder for A.
        Iterator overlayIterator = centralIds.entrySet().iterator();
        while (overlayIterator.hasNext()) {
            Map.Entry castEntry = (Map.Entry) overlayIterator.next();
            if (!remoteDocs.containsKey(((model.DocumentKey) castEntry.getKey()))) {
                remoteDocs.put(((model.DocumentKey) castEntry.getKey()), model.MutableDocument.newInvalidDocument(((model.DocumentKey) castEntry.getKey())));
            }
        }
        sorted.ImmutableSortedMap output = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
        Iterator documentIterator = remoteDocs.entrySet().iterator();
        while (documentIterator.hasNext()) {
            Map.Entry candidate = (Map.Entry) documentIterator.next();
            mutation.Overlay mutationInfo = (mutation.Overlay) centralIds.get(((model.DocumentKey) candidate.getKey()));
            // Each overlay mutation is applied in place with an empty field mask and the current
            // wall-clock time as the local write time. Documents without an overlay pass through
            // unchanged.
            if (mutationInfo != null) {
                mutation.FieldMask emptyResult = mutation.FieldMask.EMPTY;
                mutationInfo.mutation.applyToLocalView(((model.MutableDocument) candidate.getValue()), emptyResult, new com.google.firebase.Timestamp(new Date()));
            }
            // Only documents for which filter returns TRUE enter the result. The map is immutable,
            // so each insert returns a new map that replaces output.
            if (((Boolean) filter.apply(((model.MutableDocument) candidate.getValue()))).booleanValue()) {
                output = output.insert(((model.DocumentKey) candidate.getKey()), ((model.MutableDocument) candidate.getValue()));
            }
        }
        return output;
    }

    /**
     * Reads the stored documents for the given keys from the cache in firstRef and lays local
     * changes over them through collectDocuments. No key is forced into recomputation.
     */
    public sorted.ImmutableSortedMap getLocalDocuments(Iterable keys) {
        return collectDocuments(((local.RemoteDocumentCache) this.firstRef).getDocumentsByPath(keys), new HashSet());
    }

    /**
     * An empty key list returns at once, so neither the database nor the index manager in thirdRef
     * is touched.
     */
    @Override
    public void deleteDocuments(ArrayList keys) {
        if (keys.isEmpty()) {
            return;
        }
        // Removed documents are built with read version model.SnapshotVersion.NONE. They are passed
        // to thirdRef only after every batch has been deleted.
        ArrayList paths = new ArrayList();
        sorted.ImmutableSortedMap removedDocuments = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
        Iterator bucket = keys.iterator();
        while (bucket.hasNext()) {
            model.DocumentKey key = (model.DocumentKey) bucket.next();
            // Each key's path is encoded with the same model.FirestoreUtil.encodePath that
            // writeDocument uses, so the IN list matches stored rows.
            paths.add(model.FirestoreUtil.encodePath(key.path));
            removedDocuments = removedDocuments.insert(key, model.MutableDocument.newNoDocument(key, model.SnapshotVersion.NONE));
        }
        SQLitePersistence db = (SQLitePersistence) this.firstRef;
        List collected = Collections.EMPTY_LIST;
        Iterator pathIterator = paths.iterator();
        while (pathIterator.hasNext()) {
            ArrayList placeholders = new ArrayList(collected);
            // Paths are deleted in batches of at most 900 bound parameters per statement.
            // collected stays the empty list, so each pass takes up to 900 new paths. For example,
            // 2000 keys run three DELETE statements with 900, 900 and 200 placeholders.
            for (int i = 0; pathIterator.hasNext() && i < 900 - collected.size(); ++i) {
                placeholders.add(pathIterator.next());
            }
            Object[] binds = placeholders.toArray();
            String sql = "DELETE FROM remote_documents WHERE path IN (" + util.Util.repeatSequence("?", binds.length, ", ") + ")";
            db.execute(sql, binds);
        }
        ((local.MemoryIndexManager) this.thirdRef).updateIndexEntries(removedDocuments);
    }

    /**
     * Creates a new FirebaseContextProvider on every call. It is built from the instance inside
     * each of the four InstanceFactory slots, in slot order: two component providers, a deferred
     * value and an executor.
     */
    @Override
    public Object get() {
        inject.ComponentProvider scheduler = (inject.ComponentProvider) ((inject.InstanceFactory) this.firstRef).instance;
        inject.ComponentProvider delegate = (inject.ComponentProvider) ((inject.InstanceFactory) this.secondRef).instance;
        inject.Deferred serializer = (inject.Deferred) ((inject.InstanceFactory) this.thirdRef).instance;
        Executor policy = (Executor) ((inject.InstanceFactory) this.fourthRef).instance;
        return new functions.FirebaseContextProvider(scheduler, delegate, serializer, policy);
    }

    @Override
    public model.MutableDocument getDocument(model.DocumentKey key) {
        return (model.MutableDocument) getDocumentsByPath(Collections.singletonList(key)).get(key);
    }

    /**
     * Rows are decoded into found through readRowInto, which may queue the work. found is returned
     * only after holder.drain(), which matches the rule readRowInto sets for queued rows.
     */
    @Override
    public HashMap getDocumentsByPath(Iterable keys) {
        HashMap found = new HashMap();
        ArrayList paths = new ArrayList();
        Iterator walk = keys.iterator();
        while (walk.hasNext()) {
            model.DocumentKey current = (model.DocumentKey) walk.next();
            paths.add(model.FirestoreUtil.encodePath(current.path));
            // Every requested key starts with a placeholder from
            // model.MutableDocument.newInvalidDocument, so keys with no stored row still appear in the
            // result. getDocument therefore gets that placeholder rather than null for an unknown key.
            found.put(current, model.MutableDocument.newInvalidDocument(current));
        }
        // LongQuery splits the IN list across several statements. Each subquery joins head, as
        // many encoded paths as it takes from remainingBinds, and tail. The ORDER BY path clause
        // therefore orders rows within one statement, not across statements.
        local.LongQuery query = new local.LongQuery();
        query.subqueriesPerformed = 0;
        query.persistence = (SQLitePersistence) this.firstRef;
        query.head = "SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents WHERE path IN (";
        query.headBinds = Collections.EMPTY_LIST;
        query.tail = ") ORDER BY path";
        query.remainingBinds = paths.iterator();
        util.BackgroundQueue holder = new util.BackgroundQueue();
        // Each pass builds one statement from the paths still left in query.remainingBinds and reads
        // its rows. The loop ends once that iterator is drained, so an empty key list runs no SQL.
        while (query.remainingBinds.hasNext()) {
            // The cursor is closed whether reading succeeds or fails. If closing also fails during
            // an error, that second exception is attached as suppressed and the first one is
            // rethrown.
            Cursor cursor = query.performNextSubquery().startQuery();
            try {
                while (cursor.moveToNext()) {
                    readRowInto(holder, found, cursor, null);
                }
            } catch (Throwable failure) {
                try {
                    cursor.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
            cursor.close();
        }
        holder.drain();
        ((LocalSerializer) this.fourthRef).backfillDocumentTypes((SQLitePersistence) this.firstRef);
        synchronized (found) {
            return found;
        }
    }

    /**
     * Collection query in the local view. Overlays for the query's collection are fetched first
     * with offset.largestBatchId, and their keys are passed to the remote read as its
     * excludedDocuments. collectMatching then joins both results, applies the overlays and keeps
     * documents the query matcher accepts.
     */
    public sorted.ImmutableSortedMap getDocumentsForCollectionQuery(Query query, model.IndexOffset offset, local.QueryContext queryContext) {
        HashMap initial = ((local.MemoryDocumentOverlayCache) this.thirdRef).getOverlaysForCollection(query.path, offset.largestBatchId);
        HashMap tail = ((local.RemoteDocumentCache) this.firstRef).getDocumentsMatchingQuery(new QueryWrapper(query), offset, initial.keySet(), queryContext);
        return collectMatching(initial, tail, new app.bridge.DocumentMatcher(query, 10));
    }

    /**
     * Takes one of four paths: a single-document query, a collection group query, a plain
     * collection query, or, for anything that is not a QueryWrapper, a pipeline.
     */
    public sorted.ImmutableSortedMap getDocumentsForQuery(QueryOrPipeline query, model.IndexOffset offset, local.QueryContext queryContext) {
        query.getClass();
        if (query instanceof QueryWrapper) {
            Query inner = ((QueryWrapper) query).query;
            if (inner.isDocumentQuery()) {
                sorted.ArraySortedMap builder = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
                sorted.ImmutableSortedMap fallback = builder;
                model.DocumentKey key = new model.DocumentKey(inner.path);
                mutation.Overlay localInfo = ((local.MemoryDocumentOverlayCache) this.thirdRef).getOverlay(key);
                // The stored document is read only when there is no local entry or its mutation is
                // a mutation.PatchMutation. Any other mutation is applied to a fresh placeholder,
                // so the stored row is not consulted.
                model.MutableDocument result = (localInfo == null || localInfo.mutation instanceof mutation.PatchMutation)
                        ? ((local.RemoteDocumentCache) this.firstRef).getDocument(key)
                        : model.MutableDocument.newInvalidDocument(key);
                if (localInfo != null) {
                    mutation.FieldMask acknowledged = mutation.FieldMask.EMPTY;
                    localInfo.mutation.applyToLocalView(result, acknowledged, new com.google.firebase.Timestamp(new Date()));
                }
                // A single-document query yields at most one entry, and only when
                // result.isFoundDocument() holds after the mutation.
                return result.isFoundDocument() ? builder.insert(result.key, result) : fallback;
            }
            // A collection group query must be rooted at the empty path. It is rewritten into one
            // collection query per parent found by the index manager in fourthRef. For example,
            // group messages with parents rooms/a and rooms/b runs queries on rooms/a/messages and
            // rooms/b/messages and merges both results into one sorted map.
            if (inner.collectionGroup != null) {
                util.Assert.hardAssert("Currently we only support collection group queries at the root.", inner.path.isEmpty());
                sorted.ImmutableSortedMap merged = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
                for (model.ResourcePath discovered : (List<model.ResourcePath>) ((local.MemoryIndexManager) this.fourthRef).getCollectionParents(inner.collectionGroup)) {
                    // The rewritten query has a null collection group, and its path is the parent
                    // path plus the group id.
                    Query rewritten = new Query(discovered.appendSegment(inner.collectionGroup), null, inner.e, inner.a, inner.h, inner.i, inner.j, inner.k);
                    Iterable hits = getDocumentsForCollectionQuery(rewritten, offset, queryContext);
                    Iterator walker = hits.iterator();
                    while (walker.hasNext()) {
                        Map.Entry hit = (Map.Entry) walker.next();
                        merged = merged.insert(((model.DocumentKey) hit.getKey()), ((model.MutableDocument) hit.getValue()));
                    }
                }
                return merged;
            }
            return getDocumentsForCollectionQuery(inner, offset, queryContext);
        }
        return getDocumentsForPipeline(query, offset, queryContext);
    }

    /**
     * Reads documents from every collection named collectionId, using the parent list from the
     * index manager in thirdRef. With no known parent it returns an empty map without running SQL.
     */
    @Override
    public Map getDocumentsForCollection(String collectionId, model.IndexOffset offset, int limit) {
        List seeds = ((local.MemoryIndexManager) this.thirdRef).getCollectionParents(collectionId);
        ArrayList wrapped = new ArrayList(seeds.size());
        Iterator parentIterator = seeds.iterator();
        while (parentIterator.hasNext()) {
            wrapped.add(((model.ResourcePath) parentIterator.next()).appendSegment(collectionId));
        }
        if (wrapped.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        // With documentType null, each collection needs 9 binds, so a single statement is used
        // while the parent count times 9 stays under 900. For example, 99 parents give 891 and
        // fit, while 100 give 900 and switch to slices of 100 parents. 250 parents run three
        // queries over parents 0-99, 100-199 and 200-249.
        if (wrapped.size() * 9 < 900) {
            HashMap full = queryDocuments(wrapped, offset, limit, null, null, null);
            return full;
        }
        HashMap result = new HashMap();
        int j = 0;
        while (j < wrapped.size()) {
            Map response = queryDocuments(wrapped.subList(j, Math.min(wrapped.size(), j + 100)), offset, limit, null, null, null);
            result.putAll(response);
            j += 100;
        }
        local.DocumentReadTimeComparator comparator = model.IndexOffset.DOCUMENT_COMPARATOR;
        ProtobufSupport protoDefault = util.Util.protoDefault;
        // Every slice applied the limit on its own, so the union can hold more than limit rows. For
        // example, three slices at limit 50 can return 150 rows. Those rows are sorted with the
        // comparator and only the first limit are kept.
        if (result.size() <= limit) return result;
        ArrayList leading = new ArrayList(result.entrySet());
        Collections.sort(leading, new EntryValueComparator(comparator, 2));
        HashMap limited = new HashMap();
        // The first limit entries of the sorted list are copied into a HashMap. The returned map
        // holds the right entries but does not keep their sorted order.
        for (int l = 0; l < limit; ++l) {
            limited.put(((Map.Entry) leading.get(l)).getKey(), ((Map.Entry) leading.get(l)).getValue());
        }
        return limited;
    }

    /**
     * Applies overlays to documents in place. For every key of documents, it returns an
     * OverlayedDocument that pairs the document with the mask from its overlay or from the
     * recomputed batches.
     */
    public HashMap mergeDocuments(Map documents, Map overlays, Set keysToRecompute) {
        HashMap toRecompute = new HashMap();
        HashMap masksByKey = new HashMap();
        for (model.MutableDocument item : (Collection<model.MutableDocument>) documents.values()) {
            model.DocumentKey key = item.key;
            mutation.Overlay overlay = (mutation.Overlay) overlays.get(key);
            // Keys listed in keysToRecompute whose overlay is missing or a mutation.PatchMutation
            // go to toRecompute to be recomputed. Other keys take the overlay's mask after it is
            // applied to the document, or mutation.FieldMask.EMPTY when no overlay exists.
            if (keysToRecompute.contains(key) && (overlay == null || overlay.mutation instanceof mutation.PatchMutation)) {
                toRecompute.put(key, item);
            } else {
                if (overlay != null) {
                    mutation.Mutation overlayMutation = overlay.mutation;
                    // The overlay's mask is recorded as the key's mutated fields and is also the
                    // mask used while applying, with the current time as the local write time.
                    masksByKey.put(key, overlayMutation.getFieldMask());
                    mutation.FieldMask fieldMask = overlayMutation.getFieldMask();
                    Date now = new Date();
                    overlayMutation.applyToLocalView(item, fieldMask, new com.google.firebase.Timestamp(now));
                } else {
                    masksByKey.put(key, mutation.FieldMask.EMPTY);
                }
            }
        }
        // Masks computed for the recomputed keys are added last. A recomputed key that no mutation
        // batch touches gets no mask, so its OverlayedDocument ends with null mutatedFields.
        masksByKey.putAll(processInvalidations(toRecompute));
        HashMap created = new HashMap();
        // Every key of documents appears in the result, paired with its document as it now stands
        // after the in-place changes above.
        for (Map.Entry entry : (Set<Map.Entry>) documents.entrySet()) {
            model.DocumentKey key = (model.DocumentKey) entry.getKey();
            model.MutableDocument row = (model.MutableDocument) entry.getValue();
            mutation.FieldMask mask = (mutation.FieldMask) masksByKey.get(entry.getKey());
            local.OverlayedDocument overlayedDocument = new local.OverlayedDocument();
            overlayedDocument.document = row;
            overlayedDocument.mutatedFields = mask;
            created.put(key, overlayedDocument);
        }
        return created;
    }

    /**
     * Runs a pipeline against the local data. A collection group source is expanded into one
     * pipeline per parent collection and run recursively. Collection and document sources read
     * overlays and stored rows and join them through collectMatching.
     */
    public sorted.ImmutableSortedMap getDocumentsForPipeline(QueryOrPipeline query, model.IndexOffset offset, local.QueryContext queryContext) {
        local.RemoteDocumentCache remote = (local.RemoteDocumentCache) this.firstRef;
        query.getClass();
        Pipeline inner = ((PipelineWrapper) query).pipeline;
        RemoteSerializer serializer = inner.serializer;
        pipeline.PipelineSourceType sourceType = model.FirestoreUtil.getSourceType(inner);
        ArrayList stages = inner.stages;
        if (sourceType == pipeline.PipelineSourceType.COLLECTION_GROUP) {
            String gid;
            if (model.FirestoreUtil.getSourceType(inner) == pipeline.PipelineSourceType.COLLECTION_GROUP) {
                util.Assert.hardAssert("Pipeline source is CollectionGroup but stages are empty.", !stages.isEmpty());
                PipelineStage firstStage = (PipelineStage) util.ListUtil.first(stages);
                // The group id comes only from the first stage, and only when that stage is a
                // CollectionGroupSource. Otherwise gid is null and the assertion below fails.
                gid = firstStage instanceof pipeline.CollectionGroupSource ? ((pipeline.CollectionGroupSource) firstStage).collectionId : null;
            } else {
                gid = null;
            }
            util.Assert.hardAssert("Pipeline source type is COLLECTION_GROUP but is missing", gid != null);
            sorted.ImmutableSortedMap collected = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
            Iterator search = ((local.MemoryIndexManager) this.fourthRef).getCollectionParents(gid).iterator();
            while (search.hasNext()) {
                model.ResourcePath found = (model.ResourcePath) search.next();
                model.ResourcePath converted = found.appendSegment(gid);
                // For collection groups, each discovered collection gets a copy of the stages in
                // which every pipeline.CollectionGroupSource stage is replaced by a collection
                // stage. The copy is then run recursively.
                ArrayList rewritten = new ArrayList(util.IterableUtil.collectionSizeOrDefault(stages, 10));
                Iterator steps = stages.iterator();
                while (steps.hasNext()) {
                    PipelineStage step = (PipelineStage) steps.next();
                    if (step instanceof pipeline.CollectionGroupSource) {
                        step = new pipeline.CollectionSource(converted, serializer, pipeline.StageOptions.EMPTY);
                    }
                    rewritten.add(step);
                }
                Pipeline retry = new Pipeline(serializer, inner.userDataReader, rewritten, null);
                PipelineWrapper wrapPipe = new PipelineWrapper(retry);
                Iterator retrying = getDocumentsForPipeline(wrapPipe, offset, queryContext).iterator();
                while (retrying.hasNext()) {
                    Map.Entry entry = (Map.Entry) retrying.next();
                    collected = collected.insert(((model.DocumentKey) entry.getKey()), ((model.MutableDocument) entry.getValue()));
                }
            }
            return collected;
        }
        // For the other source types the ordinal picks how to read. Ordinal 3 reads an explicit
        // list of document paths, ordinal 0 reads one collection using offset.largestBatchId, and
        // any other ordinal throws. The same choice is made again for the overlay read and the
        // stored-document read.
        int count = offset.largestBatchId;
        local.MemoryDocumentOverlayCache overlays = (local.MemoryDocumentOverlayCache) this.thirdRef;
        int localOrdinal = model.FirestoreUtil.getSourceType(inner).ordinal();
        Map overlayMap;
        if (localOrdinal != 0) {
            if (localOrdinal != 3) {
                app.bridge.ThrowHelpers.throwInvalidArgument(inner, "GetOverlaysForPipeline: Unrecognized pipeline source type for pipeline ");
                return null;
            }
            // Paths are turned into keys in a TreeSet, so duplicate paths collapse and the keys
            // are sorted.
            List refs = Arrays.asList(model.FirestoreUtil.getDocumentPaths(inner));
            util.Assert.hardAssert("Pipeline source type is DOCUMENTS but is missing", refs != null);
            TreeSet keys = new TreeSet();
            for (String ref : (List<String>) refs) {
                model.ResourcePath name = model.ResourcePath.fromString(ref);
                keys.add(new model.DocumentKey(name));
            }
            overlayMap = overlays.getOverlays(keys);
        } else {
            String collectionName = model.FirestoreUtil.getCollectionPath(inner);
            util.Assert.hardAssert("Pipeline source type is COLLECTION but is missing", collectionName != null);
            overlayMap = overlays.getOverlaysForCollection(model.ResourcePath.fromString(collectionName), count);
        }
        int remoteOrdinal = model.FirestoreUtil.getSourceType(inner).ordinal();
        HashMap cloud;
        if (remoteOrdinal != 0) {
            if (remoteOrdinal != 3) {
                app.bridge.ThrowHelpers.throwInvalidArgument(inner, "Invalid pipeline source to execute offline: ");
                return null;
            }
            List docs = Arrays.asList(model.FirestoreUtil.getDocumentPaths(inner));
            HashSet batch = new HashSet();
            for (String doc : (List<String>) docs) {
                model.ResourcePath name = model.ResourcePath.fromString(doc);
                batch.add(new model.DocumentKey(name));
            }
            // A document-path source reads by path, so each requested key comes back with a
            // placeholder when no row exists. A collection source instead runs a query that
            // excludes keys which already have overlays.
            cloud = remote.getDocumentsByPath(batch);
        } else {
            cloud = remote.getDocumentsMatchingQuery(query, offset, overlayMap.keySet(), queryContext);
        }
        // collectMatching adds placeholders for overlay keys absent from cloud, applies the
        // overlays and keeps only documents the pipeline matcher accepts.
        return collectMatching(overlayMap, cloud, new app.bridge.DocumentMatcher(inner, 11));
    }

    /**
     * Reads the found documents of one collection, taken from the query path or from the
     * pipeline's collection source. A pipeline without such a source fails the assertion.
     * Integer.MAX_VALUE is passed as the limit, and rows are screened by a RemoteQueryFilter built
     * from the query and the excluded keys.
     */
    @Override
    public HashMap getDocumentsMatchingQuery(QueryOrPipeline query, model.IndexOffset offset, Set excludedDocuments, local.QueryContext queryContext) {
        model.ResourcePath path = model.ResourcePath.EMPTY;
        query.getClass();
        model.ResourcePath collectionPath;
        if (query instanceof QueryWrapper) {
            QueryWrapper sub = (QueryWrapper) query;
            collectionPath = sub.query.path;
        } else {
            String collection = model.FirestoreUtil.getCollectionPath(((PipelineWrapper) query).pipeline);
            boolean present = collection != null;
            util.Assert.hardAssert("SQLiteRemoteDocumentCache.getDocumentsMatchingQuery receives pipeline without collection source.", present);
            collectionPath = model.ResourcePath.fromString(collection);
        }
        List next = Collections.singletonList(collectionPath);
        app.bridge.RemoteQueryFilter filter = new app.bridge.RemoteQueryFilter(6, query, excludedDocuments);
        // Passing a document type adds the type condition to the SQL, which raises the binds per
        // collection from 9 to 10.
        local.DocumentType documentType = DocumentType.FOUND_DOCUMENT;
        return queryDocuments(next, offset, Integer.MAX_VALUE, documentType, filter, queryContext);
    }

    /**
     * Builds one SQL statement for any number of collections. The per-collection SELECT is
     * repeated and joined with UNION, and a single ORDER BY and LIMIT apply to the combined rows.
     * Results are returned as a map from key to document, filled by readRowInto.
     */
    public HashMap queryDocuments(List collectionPaths, model.IndexOffset offset, int limit, local.DocumentType documentType, app.bridge.RemoteQueryFilter filter, local.QueryContext stats) {
        app.bridge.RemoteQueryFilter rowFilter = filter;
        com.google.firebase.Timestamp readTime = offset.readTime.timestamp;
        model.DocumentKey endKey = offset.documentKey;
        StringBuilder builder = util.Util.repeatSequence(util.StringConcat.appendAndBuild(new StringBuilder("SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents WHERE path >= ? AND path < ? AND path_length = ? "),
                documentType == null ? "" : " AND (document_type IS NULL OR document_type = ?) ",
                "AND (read_time_seconds > ? OR ( read_time_seconds = ? AND read_time_nanos > ?) OR ( read_time_seconds = ? AND read_time_nanos = ? and path > ?)) "),
                collectionPaths.size(), " UNION ");
        builder.append("ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?");
        // Bind layout per collection: start path, end path, path length, the optional document
        // type, five read-time values, then the offset path. One final bind holds the limit. For
        // example, two collections with no type need 2 × 9 + 1 = 19 binds.
        int bindsPerCollection = documentType == null ? 9 : 10;
        Object[] binds = new Object[collectionPaths.size() * bindsPerCollection + 1];
        int cursorPosition = 0;
        Iterator walker = collectionPaths.iterator();
        while (walker.hasNext()) {
            model.ResourcePath collectionPath = (model.ResourcePath) walker.next();
            String asString = model.FirestoreUtil.encodePath(collectionPath);
            // The range [path, successor) selects every row whose encoded path starts with the
            // collection path. The encoded form must end in the character with code 1, and the
            // successor raises that last character to 2, so it sorts after every longer path
            // sharing this prefix.
            binds[cursorPosition++] = asString;
            StringBuilder sb = new StringBuilder(asString);
            char last = sb.charAt(sb.length() - 1);
            util.Assert.hardAssert("successor may only operate on paths generated by encode", last == 1);
            sb.setCharAt(sb.length() - 1, (char) (last + 1));
            binds[cursorPosition++] = sb.toString();
            // path_length is the collection's segment count plus one, so only documents directly
            // in the collection match, not rows in nested subcollections. For example, collection
            // rooms/a/messages has 3 segments, so rows with path_length 4 match.
            binds[cursorPosition++] = collectionPath.pathSegments.size() + 1;
            if (documentType != null) {
                binds[cursorPosition++] = documentType.dbValue;
            }
            // The read-time clause keeps rows read strictly after the offset time, or at exactly
            // that time with a path after the offset document's path, the same order the ORDER BY
            // uses. For example, offset (100 s, 5 ns, key k) admits (101, 0), (100, 6), and (100,
            // 5) with a path after k, but not (100, 5) with path k itself.
            binds[cursorPosition++] = readTime.seconds;
            binds[cursorPosition++] = readTime.seconds;
            binds[cursorPosition++] = readTime.nanoseconds;
            binds[cursorPosition++] = readTime.seconds;
            binds[cursorPosition++] = readTime.nanoseconds;
            binds[cursorPosition++] = model.FirestoreUtil.encodePath(endKey.path);
        }
        binds[cursorPosition] = limit;
        util.BackgroundQueue holder = new util.BackgroundQueue();
        HashMap output = new HashMap();
        local.SQLiteQuery statement = ((SQLitePersistence) this.firstRef).query(builder.toString());
        statement.binding(binds);
        Cursor cursor = statement.startQuery();
        int rowCount = 0;
        while (true) {
            try {
                if (!cursor.moveToNext()) break;
                // rowCount counts every row the cursor returns, including rows the filter later
                // rejects. It is added to stats.documentReadCount when stats is given.
                ++rowCount;
                readRowInto(holder, output, cursor, rowFilter);
            } catch (Throwable inner) {
                try {
                    cursor.close();
                } catch (Throwable closeFailure) {
                    inner.addSuppressed(closeFailure);
                }
                throw inner;
            }
        }
        cursor.close();
        if (stats != null) {
            stats.documentReadCount = stats.documentReadCount + rowCount;
        }
        // The queue is drained after the cursor is closed and before the type backfill, as
        // readRowInto requires before output is read.
        holder.drain();

        LocalSerializer serializer = (LocalSerializer) this.fourthRef;
        SQLitePersistence persistence = (SQLitePersistence) this.firstRef;
        serializer.backfillDocumentTypes(persistence);
        synchronized (output) {
            return output;
        }
    }

    /**
     * Reads one row in the column order of both SELECT statements: contents blob, read-time
     * seconds, nanos, whether document_type is null, and the encoded path. The decode job also
     * receives the filter, which may be null, and the output map.
     */
    public void readRowInto(util.BackgroundQueue queue, HashMap output, Cursor cursor, util.Function filter) {
        int progress = 0;
        byte[] blob = cursor.getBlob(progress++);
        int seconds = cursor.getInt(progress++);
        int nanos = cursor.getInt(progress++);
        boolean missingType = cursor.isNull(progress++);
        String path = cursor.getString(progress++);
        RowDecodeJob job = new RowDecodeJob(this, blob, seconds, nanos, missingType, path, filter, output);
        // A cursor holding exactly one row is decoded here on the calling thread. Otherwise the row
        // is handed to queue, and the caller calls queue.drain() after closing its cursors and
        // before reading output.
        if (cursor.isFirst() && cursor.isLast()) {
            job.run();
        } else {
            queue.execute(job);
        }
    }

    /**
     * Fetches overlays for the keys of raw, merges them into raw's documents and returns the
     * results in a sorted map. The keys in toSkip are passed to mergeDocuments as keysToRecompute.
     */
    public sorted.ImmutableSortedMap collectDocuments(Map raw, HashSet toSkip) {
        HashMap output = new HashMap();
        fillMissing(output, raw.keySet());
        sorted.ImmutableSortedMap buffer = model.DocumentCollections.EMPTY_DOCUMENT_MAP;
        Iterator walker = mergeDocuments(raw, output, toSkip).entrySet().iterator();
        while (walker.hasNext()) {
            Map.Entry entry = (Map.Entry) walker.next();
            buffer = buffer.insert(((model.DocumentKey) entry.getKey()), ((local.OverlayedDocument) entry.getValue()).document);
        }
        return buffer;
    }

    /**
     * Asks the overlay cache in thirdRef only for keys accum does not already hold, so existing
     * entries in accum are kept. The missing keys are gathered in a TreeSet, which makes the
     * request sorted and free of duplicates.
     */
    public void fillMissing(Map accum, Set keys) {
        TreeSet missing = new TreeSet();
        for (model.DocumentKey key : (Set<model.DocumentKey>) keys) {
            if (!accum.containsKey(key)) {
                missing.add(key);
            }
        }
        accum.putAll(((local.MemoryDocumentOverlayCache) this.thirdRef).getOverlays(missing));
    }

    /**
     * Applies every relevant layer in list order and accumulates each key's mask across layers.
     * Keys missing from raw are skipped. Keys are also grouped by the layer's batchId value.
     */
    public HashMap processInvalidations(Map raw) {
        // The mutation batches come from the mutation queue in secondRef and are processed in list
        // order.
        ArrayList relevant = ((local.MemoryMutationQueue) this.secondRef).getAllMutationBatchesAffectingDocumentKeys(raw.keySet());
        HashMap localDocs = new HashMap();
        TreeMap inverted = new TreeMap();
        int cursor = 0;
        while (cursor < relevant.size()) {
            mutation.MutationBatch layer = (mutation.MutationBatch) relevant.get(cursor);
            cursor += 1;
            HashSet wanted = layer.getKeys();
            Iterator keyIterator = wanted.iterator();
            while (keyIterator.hasNext()) {
                model.DocumentKey current = (model.DocumentKey) keyIterator.next();
                model.MutableDocument doc = (model.MutableDocument) raw.get(current);
                if (doc == null) {
                    continue;
                }
                mutation.FieldMask featureMask = mutation.FieldMask.EMPTY;
                // Each batch receives the mask the previous batch returned for that key, and its
                // own return value replaces it, so the key keeps the result of the last batch that
                // touched it.
                if (localDocs.containsKey(current)) {
                    featureMask = (mutation.FieldMask) localDocs.get(current);
                }
                mutation.FieldMask updated = layer.applyToLocalView(doc, featureMask);
                localDocs.put(current, updated);

                // Keys are also grouped by batch id in a TreeMap, so each id lists every key it
                // touched that is present in raw.
                int rank = layer.batchId;
                if (!inverted.containsKey(rank)) {
                    inverted.put(rank, new HashSet());
                }
                Set run = (Set) inverted.get(rank);
                run.add(current);
            }
        }
        HashSet grouped = new HashSet();
        // Batch ids are walked from highest to lowest. A key touched by batches 3 and 7 has its
        // overlay computed once and saved under 7; when 3 is reached, the key is already in
        // grouped and is skipped.
        Iterator walker = inverted.descendingMap().entrySet().iterator();
        while (walker.hasNext()) {
            Map.Entry head = (Map.Entry) walker.next();
            HashMap processed = new HashMap();
            Set pending = (Set) head.getValue();
            Iterator trail = pending.iterator();
            while (trail.hasNext()) {
                model.DocumentKey key = (model.DocumentKey) trail.next();
                if (grouped.contains(key)) {
                    continue;
                }
                model.MutableDocument doc = (model.MutableDocument) raw.get(key);
                mutation.FieldMask seen = (mutation.FieldMask) localDocs.get(key);
                mutation.Mutation lastMut = mutation.Mutation.calculateOverlayMutation(doc, seen);
                // Keys for which mutation.Mutation.calculateOverlayMutation returns null are still
                // marked as grouped, so lower ranks do not revisit them.
                if (lastMut != null) {
                    processed.put(key, lastMut);
                }
                grouped.add(key);
            }
            local.MemoryDocumentOverlayCache indexManager = (local.MemoryDocumentOverlayCache) this.thirdRef;
            Integer priority = (Integer) head.getKey();
            // saveOverlays is called once for every batch id in the map, even when processed is
            // empty because all its keys were handled at a higher id or yielded no overlay
            // mutation.
            indexManager.saveOverlays(priority, processed);
        }
        return localDocs;
    }

    /**
     * Encodes the document into a MaybeDocument protobuf and writes its row. The row's read time
     * comes from version, while the timestamps inside the protobuf come from doc.version, so the
     * two can differ.
     */
    @Override
    public void writeDocument(model.MutableDocument doc, model.SnapshotVersion version) {
        util.Assert.hardAssert("Cannot add document to the RemoteDocumentCache with a read time of zero", !version.equals(model.SnapshotVersion.NONE));
        model.DocumentKey key = doc.key;
        com.google.firebase.Timestamp stamp = version.timestamp;
        remote.RemoteSerializer serializer = ((LocalSerializer) this.secondRef).remoteSerializer;
        com.google.protobuf.GeneratedMessageLiteBuilder builder = proto.MaybeDocumentMessage.newBuilder();
        // The first matching test picks the form. No-document and unknown-document messages store
        // doc.version as read time. A found document stores all its fields plus doc.version as
        // update time. A document that matches none of the tests fails.
        if (doc.isNoDocument()) {
            com.google.protobuf.GeneratedMessageLiteBuilder subBuilder = proto.NoDocumentMessage.newBuilder();
            String path = serializer.encodeKey(key);
            subBuilder.copyOnWrite();
            proto.NoDocumentMessage.setName((proto.NoDocumentMessage) subBuilder.instance, path);
            Timestamp readTime = remote.RemoteSerializer.encodeTimestamp(doc.version.timestamp);
            subBuilder.copyOnWrite();
            proto.NoDocumentMessage.setReadTime((proto.NoDocumentMessage) subBuilder.instance, readTime);
            proto.NoDocumentMessage noDocument = (proto.NoDocumentMessage) subBuilder.build();
            builder.copyOnWrite();
            proto.MaybeDocumentMessage.setNoDocument((proto.MaybeDocumentMessage) builder.instance, noDocument);
        } else if (doc.isFoundDocument()) {
            com.google.protobuf.GeneratedMessageLiteBuilder subBuilder = proto.DocumentMessage.newBuilder();
            String path = serializer.encodeKey(key);
            subBuilder.copyOnWrite();
            proto.DocumentMessage.setName((proto.DocumentMessage) subBuilder.instance, path);

            Map fields = doc.data.getValue().getMapValue().getFieldsMap();
            subBuilder.copyOnWrite();
            proto.DocumentMessage.getMutableFields((proto.DocumentMessage) subBuilder.instance).putAll(fields);

            Timestamp updateTime = remote.RemoteSerializer.encodeTimestamp(doc.version.timestamp);
            subBuilder.copyOnWrite();
            proto.DocumentMessage.setUpdateTime((proto.DocumentMessage) subBuilder.instance, updateTime);

            proto.DocumentMessage document = (proto.DocumentMessage) subBuilder.build();
            builder.copyOnWrite();
            proto.MaybeDocumentMessage.setDocument((proto.MaybeDocumentMessage) builder.instance, document);
        } else if (util.IntEnums.sameValue(doc.documentType, 4)) {
            com.google.protobuf.GeneratedMessageLiteBuilder subBuilder = proto.UnknownDocumentMessage.newBuilder();
            String path = serializer.encodeKey(key);
            subBuilder.copyOnWrite();
            proto.UnknownDocumentMessage.setName((proto.UnknownDocumentMessage) subBuilder.instance, path);
            Timestamp readTime = remote.RemoteSerializer.encodeTimestamp(doc.version.timestamp);
            subBuilder.copyOnWrite();
            proto.UnknownDocumentMessage.setReadTime((proto.UnknownDocumentMessage) subBuilder.instance, readTime);
            proto.UnknownDocumentMessage unknownDocument = (proto.UnknownDocumentMessage) subBuilder.build();
            builder.copyOnWrite();
            proto.MaybeDocumentMessage.setUnknownDocument((proto.MaybeDocumentMessage) builder.instance, unknownDocument);
        } else {
            util.Assert.fail("Cannot encode invalid document %s", doc);
            throw null;
        }
        // The flag from doc.documentState is stored inside the protobuf, next to whichever document
        // form was chosen above.
        boolean sticky = util.IntEnums.sameValue(doc.documentState, 2);
        builder.copyOnWrite();
        proto.MaybeDocumentMessage.setHasCommittedMutations((proto.MaybeDocumentMessage) builder.instance, sticky);
        // Binds follow the column list: encoded path, the key's segment count, read-time seconds
        // and nanos from version, the document type's database value, and the serialized protobuf.
        // For example, key rooms/a/messages/m1 stores path_length 4, which queryDocuments matches
        // for collection rooms/a/messages.
        Object[] binds = new Object[6];
        com.google.protobuf.GeneratedMessageLite message = (proto.MaybeDocumentMessage) builder.build();
        SQLitePersistence db = (SQLitePersistence) this.firstRef;
        binds[0] = model.FirestoreUtil.encodePath(key.path);
        binds[1] = key.path.pathSegments.size();
        binds[2] = stamp.seconds;
        binds[3] = stamp.nanoseconds;
        local.DocumentType typ = DocumentType.forMutableDocument(doc);
        binds[4] = typ.dbValue;
        binds[5] = message.toByteArray();
        String insert = "INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, document_type, contents) VALUES (?, ?, ?, ?, ?, ?)";
        // After the row is written, the key's collection path is added to the parent index in
        // thirdRef. getDocumentsForCollection later reads that index to find every collection with
        // a given id.
        db.execute(insert, binds);
        ((local.MemoryIndexManager) this.thirdRef).addToCollectionParentIndex(key.getCollectionPath());
    }

    /**
     * Replaces thirdRef with the index manager. For kind 14, this is the object deleteDocuments,
     * writeDocument and getDocumentsForCollection call.
     */
    @Override
    public void setLocalStore(local.MemoryIndexManager cache) {
        this.thirdRef = cache;
    }

    /**
     * Receives the token response for the MFA kinds. Kind 3 sends a FinalizeMfaEnrollmentRequest
     * through the client in fourthRef. Any other kind posts a withdraw request to the
     * mfaEnrollment withdraw path, built with the client's API key, and a CallbackAdapter forwards
     * the reply to the callback in thirdRef.
     */
    @Override
    public void f(com.google.android.gms.internal.firebase_auth_api.BackendResponse backendResponse) {
        switch (this.kind) {
            case 3: {
                GetTokenResponse response = (GetTokenResponse) backendResponse;
                String sessionInfo = response.accessToken;
                com.google.android.gms.internal.firebase_auth_api.FinalizeMfaEnrollmentRequest request = new com.google.android.gms.internal.firebase_auth_api.FinalizeMfaEnrollmentRequest((auth.MultiFactorAssertion) this.secondRef, sessionInfo, (String) this.firstRef);
                com.google.android.gms.internal.firebase_auth_api.AuthResultCallback defaultHandle = (com.google.android.gms.internal.firebase_auth_api.AuthResultCallback) this.thirdRef;
                ((ClientOrKeyMaterial) this.fourthRef).finalizeMfaEnrollment(request, defaultHandle);
                break;
            }
            default: {
                GetTokenResponse response = (GetTokenResponse) backendResponse;
                String sessionInfo = response.accessToken;
                WithdrawMfaRequest request = new WithdrawMfaRequest(sessionInfo, (String) this.firstRef, (String) this.secondRef, 2);
                com.google.android.gms.internal.firebase_auth_api.BackendRpcClient rpc = (com.google.android.gms.internal.firebase_auth_api.BackendRpcClient) ((ClientOrKeyMaterial) this.fourthRef).wrapped;
                CallbackAdapter onSuccess = new CallbackAdapter(7, this, (com.google.android.gms.internal.firebase_auth_api.AuthResultCallback) this.thirdRef);
                rpc.getClass();
                com.google.android.gms.internal.firebase_auth_api.EndpointUrlBuilder wrapper = rpc.urlBuilder;
                BackendRequests.post(wrapper.buildUrl("/accounts/mfaEnrollment:withdraw", rpc.apiKey), request, onSuccess, new com.google.android.gms.internal.firebase_auth_api.WithdrawMfaResponse(), ((com.google.android.gms.internal.firebase_auth_api.SignInBackend) wrapper.backend));
                break;
            }
        }
    }

    /**
     * Both branches do the same thing: the message becomes an auth error Status and is handed to
     * the callback in thirdRef, so kinds 3 and 4 report failures identically.
     */
    @Override
    public void zza_2(String statusMessage) {
        switch (this.kind) {
            case 3: {
                Status status = model.FirestoreUtil.authErrorStatus(statusMessage);
                ((com.google.android.gms.internal.firebase_auth_api.AuthResultCallback) this.thirdRef).onFailure(status);
                break;
            }
            default: {
                Status failure = model.FirestoreUtil.authErrorStatus(statusMessage);
                ((com.google.android.gms.internal.firebase_auth_api.AuthResultCallback) this.thirdRef).onFailure(failure);
                break;
            }
        }
    }

    /**
     * Kind 26 wraps a first call that may need a reCAPTCHA token. Any other kind, including the
     * kind 27 continuation built below, retries once on an invalid token.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 26: {
                RecaptchaAction action = (RecaptchaAction) this.secondRef;
                FirebaseAuth auth = (FirebaseAuth) this.thirdRef;
                String cached = (String) this.firstRef;
                RecaptchaCallFinisher finisher = (RecaptchaCallFinisher) this.fourthRef;
                // Kind 26: a successful first attempt passes through unchanged. Only a
                // FirebaseAuthException whose code ends with MISSING_RECAPTCHA_TOKEN switches to
                // the enterprise token flow. Every other failure is logged and returned as is.
                if (task.isSuccessful()) {
                    // A success is re-wrapped as a new completed task holding the same result.
                    return Tasks.forResult(task.getResult());
                } else {
                    Exception ex = task.getException();
                    Preconditions.checkNotNull(ex);
                    SparseArray codes = com.google.android.gms.internal.firebase_auth_api.ErrorCodeTable.CODES;
                    boolean recoverable;
                    if (ex instanceof FirebaseAuthException) {
                        recoverable = ((FirebaseAuthException) (ex)).errorCode.endsWith("MISSING_RECAPTCHA_TOKEN");
                    } else {
                        recoverable = false;
                    }
                    if (!recoverable) {
                        String msg = "Initial task failed for action " + action + "with exception - " + ex.getMessage();
                        Log.e("RecaptchaCallWrapper", msg);
                        return Tasks.forException(ex);
                    } else {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            String msg = "Falling back to recaptcha enterprise flow for action " + action;
                            Log.i("RecaptchaCallWrapper", msg);
                        }
                        // Creates the RecaptchaEnterpriseService lazily and assigns it under the auth lock.
                        if (auth.getRecaptchaService() == null) {
                            RecaptchaEnterpriseService root = new RecaptchaEnterpriseService(auth.app, auth);
                            synchronized (auth) {
                                auth.recaptchaService = root;
                            }
                        }
                        RecaptchaEnterpriseService provider = auth.getRecaptchaService();
                        // The fallback chain asks for an enterprise token for the tenant with
                        // Boolean.FALSE and passes that task to finisher. It then continues with a
                        // kind 27 Coordinator built from the same tenant, provider, action and
                        // finisher.
                        Task enterpriseTask = provider.requestToken(cached, Boolean.FALSE, action);
                        Coordinator continuation = new Coordinator(cached, provider, action, finisher, 27);
                        Task withFinisher = enterpriseTask.continueWithTask(finisher);
                        Task resumed = withFinisher.continueWithTask(continuation);
                        return resumed;
                    }
                }
            }
            default:
                // A successful task, or a failure whose code does not end with
                // INVALID_RECAPTCHA_TOKEN, is returned as the same Task object.
                String cachedTenant = (String) this.firstRef;
                Task next = task;
                if (!next.isSuccessful()) {
                    Exception ex = next.getException();
                    Preconditions.checkNotNull(ex);
                    SparseArray typed = com.google.android.gms.internal.firebase_auth_api.ErrorCodeTable.CODES;
                    boolean invalid;
                    if (ex instanceof auth.FirebaseAuthException) {
                        invalid = ((auth.FirebaseAuthException) ex).errorCode.endsWith("INVALID_RECAPTCHA_TOKEN");
                    } else {
                        invalid = false;
                    }
                    if (invalid) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            String msg = "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + cachedTenant;
                            Log.i("RecaptchaCallWrapper", msg);
                        }
                        auth.RecaptchaEnterpriseService provider = (auth.RecaptchaEnterpriseService) this.secondRef;
                        Task refresh = provider.requestToken(cachedTenant, Boolean.TRUE, (RecaptchaAction) this.thirdRef);
                        // The refresh asks for a token with Boolean.TRUE and passes it to finisher
                        // with no further Coordinator attached, so an invalid token is retried
                        // only once.
                        next = refresh.continueWithTask((auth.RecaptchaCallFinisher) this.fourthRef);
                    }
                }
                return next;
        }
    }

    /**
     * The duplicate check reads the list outside the lock, while the add happens inside it. A
     * repeat add goes to ProtobufSupport.throwIllegalState and never reaches the add or the added
     * flag.
     */
    public void addFragment(fragment.Fragment carrier) {
        List directory = (List) this.firstRef;
        if (directory.contains(carrier)) {
            ProtobufSupport.throwIllegalState(carrier, "Fragment already added: ");
        } else {
            synchronized ((List) this.firstRef) {
                ((List) this.firstRef).add(carrier);
            }
            carrier.added = true;
        }
    }

    /**
     * Active slots that removeActiveFragment set to null are skipped, so the result holds only
     * non-null state managers.
     */
    public ArrayList getActiveFragments() {
        ArrayList copy = new ArrayList();
        Map store = (HashMap) this.secondRef;
        Iterator values = store.values().iterator();
        while (values.hasNext()) {
            FragmentStateManager entry = (FragmentStateManager) values.next();
            if (entry != null) {
                copy.add(entry);
            }
        }
        return copy;
    }

    /**
     * Entries are keyed by fragment.who. If a non-null entry already holds that key, the new state
     * manager is ignored. A key whose slot was nulled by removeActiveFragment is filled again.
     */
    public void addActiveFragment(FragmentStateManager status) {
        fragment.Fragment fragment = status.fragment;
        String id = fragment.who;
        Map map = (HashMap) this.secondRef;
        if (map.get(id) != null) {
            return;
        }
        map.put(fragment.who, status);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * A retained fragment is dropped from the view model in fourthRef first, even when this state
     * manager is not the current entry. The active slot is cleared only when it holds this very
     * object, compared by reference, and it is set to null rather than removed, so the key stays
     * in the map.
     */
    public void removeActiveFragment(FragmentStateManager state) {
        Map active = (HashMap) this.secondRef;
        fragment.Fragment shown = state.fragment;
        if (shown.retainInstance) {
            ((FragmentManagerViewModel) this.fourthRef).removeRetainedFragment(shown);
        }
        if (active.get(shown.who) == state) {
            if (((FragmentStateManager) active.put(shown.who, null)) != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Removed fragment from active set " + shown);
                }
            }
        }
    }

    /**
     * An empty list returns the shared immutable empty list without locking. Otherwise a copy is
     * taken under the list's lock, and later adds do not show up in that copy.
     */
    public List copyFragments() {
        List current = (List) this.firstRef;
        if (current.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((List) this.firstRef) {
            ArrayList copy = new ArrayList((List) this.firstRef);
            return copy;
        }
    }

    /**
     * A non-null bundle is stored under key, and a null bundle removes key. Either way, the
     * previous bundle for that key, or null, is returned.
     */
    public Bundle setSavedBundle(String key, Bundle bundle) {
        HashMap bundles = (HashMap) this.thirdRef;
        if (bundle != null) {
            return (Bundle) bundles.put(key, bundle);
        }
        return (Bundle) bundles.remove(key);
    }

    /**
     * Visits the active entries in HashMap iteration order and returns the first match found,
     * checking each fragment and then its child store. Returns null when nothing under any active
     * entry matches.
     */
    public fragment.Fragment findFragmentInHierarchy(String tag) {
        Map onStack = (HashMap) this.secondRef;
        for (FragmentStateManager walk : (Collection<FragmentStateManager>) onStack.values()) {
            if (walk != null) {
                fragment.Fragment node = walk.fragment;
                boolean match = tag.equals(node.who);
                if (!match) {
                    // When the tag does not match this fragment's who, the search continues in that
                    // fragment's own manager.
                    node = node.childFragmentManager.fragmentStore.findFragmentInHierarchy(tag);
                }
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Looks only in this store's own active map. A missing key and a slot nulled by
     * removeActiveFragment both give null.
     */
    public fragment.Fragment findActiveFragment(String tag) {
        Map idx = (HashMap) this.secondRef;
        FragmentStateManager status = (FragmentStateManager) idx.get(tag);
        if (status != null) {
            return status.fragment;
        }
        return null;
    }

    /**
     * Unlike getActiveFragments, nulled slots stay in the result as null entries, so the list has
     * one element per key in the active map.
     */
    public ArrayList getFragmentList() {
        ArrayList known = new ArrayList();
        Map entries = (HashMap) this.secondRef;
        Iterator cursor = entries.values().iterator();
        while (cursor.hasNext()) {
            FragmentStateManager record = (FragmentStateManager) cursor.next();
            if (record != null) {
                fragment.Fragment fragment = record.fragment;
                known.add(fragment);
            } else {
                known.add(null);
            }
        }
        return known;
    }

    /**
     * The callback is registered with the registry, at priority -1, only the first time it enters
     * fourthRef. Adding it again does nothing.
     */
    public void addCallback(backdispatch.BackCallback listener) {
        LinkedHashSet listeners = (LinkedHashSet) this.fourthRef;
        if (listeners.add(listener)) {
            ((backdispatch.BackCallbackRegistry) this.secondRef).addCallback(this, listener, -1);
        }
    }

    /**
     * Only priorities 0 and 1 are accepted. Any other value goes to failRequire and returns
     * without registering. An accepted callback is registered once, at the given priority.
     */
    public void addCallbackWithPriority(backdispatch.PriorityBackCallback callback, int priority) {
        switch (priority) {
            case 0: case 1: break;
            default:
                String line = util.StringConcat.prefixNumber(priority, "Unsupported priority value: ");
                failures.PreconditionFailures.failRequire(line);
                return;
        }
        LinkedHashSet<backdispatch.PriorityBackCallback> callbacks = (LinkedHashSet<backdispatch.PriorityBackCallback>) this.fourthRef;
        backdispatch.PriorityBackCallback key = callback;
        if (callbacks.add(key)) {
            backdispatch.BackCallbackRegistry holder = (backdispatch.BackCallbackRegistry) this.secondRef;
            holder.addCallback(this, key, priority);
        }
    }

    /**
     * Builds spanned text from the string in firstRef, with span attributes in secondRef, a
     * language tag in thirdRef and a URL in fourthRef. A null string returns null.
     */
    public SpannableString buildSpannableText() {
        if ((String) this.firstRef == null) {
            return null;
        }
        SpannableString text = new SpannableString((String) this.firstRef);
        List attributes = (List) this.secondRef;
        if (attributes != null) {
            for (io.flutter.view.StringAttribute attribute : (List<io.flutter.view.StringAttribute>) attributes) {
                // Attribute type 0 becomes a verbatim TtsSpan and type 1 a LocaleSpan over
                // [start, end). Other types add nothing.
                int type = util.IntEnums.ordinalOf(attribute.type);
                if (type == 0) {
                    text.setSpan(new TtsSpan.Builder<>("android.type.verbatim").build(), attribute.start, attribute.end, 0);
                } else if (type == 1) {
                    Locale locale = Locale.forLanguageTag(((io.flutter.view.LocaleStringAttribute) attribute).locale);
                    text.setSpan(new LocaleSpan(locale), attribute.start, attribute.end, 0);
                }
            }
        }
        // A non-empty URL becomes one URLSpan over the whole text, and a non-empty language tag
        // one LocaleSpan over the whole text, both added after the per-attribute spans. For
        // example, text Hello with a URL gets a URLSpan over [0, 5). Null or empty strings add
        // nothing.
        String url = (String) this.fourthRef;
        if (url != null && !url.isEmpty()) {
            text.setSpan(new URLSpan((String) this.fourthRef), 0, ((String) this.firstRef).length(), 0);
        }
        String languageTag = (String) this.thirdRef;
        if (languageTag != null && !languageTag.isEmpty()) {
            Locale locale = Locale.forLanguageTag((String) this.thirdRef);
            text.setSpan(new LocaleSpan(locale), 0, ((String) this.firstRef).length(), 0);
        }
        return text;
    }

    /**
     * Stores the callback returned by findTopCallback(-1) as the registry's active callback and
     * records the gesture input. When an event is supplied, it also prepares a back stack
     * transition on that callback's FragmentManager.
     */
    public void handleOnBackStarted(backdispatch.BackCallback callback, backdispatch.BackEvent backEvent) {
        backdispatch.BackCallbackRegistry registry = (backdispatch.BackCallbackRegistry) this.secondRef;
        registry.getClass();
        int gestureState = registry.gestureState;
        // Acts only when registry.gestureState is 0, then sets it to -1, so a second start in the
        // same gesture does nothing. backEvent == null only records the state.
        if (gestureState == 0) {
            backdispatch.BackCallbackEntry candidate = registry.findTopCallback(-1);
            registry.activeCallback = candidate;
            registry.gestureState = -1;
            registry.gestureInput = callback;
            if (backEvent != null) {
                if (candidate != null) {
                    FragmentManager manager = (FragmentManager) candidate.callback.fragmentManager;
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + manager);
                    }
                    // Pending actions run before the PrepareBackStackTransition is enqueued, so
                    // the transition is queued behind a manager state that already includes them.
                    manager.execPendingActions();
                    PrepareBackStackTransition next = new PrepareBackStackTransition(manager);
                    boolean includeAll = false;
                    manager.enqueueAction(next, includeAll);
                }
                flow.MutableStateFlow eventState = registry.eventState;
                backdispatch.BackStartedEvent startedEvent = new backdispatch.BackStartedEvent(backEvent);
                eventState.getClass();
                // compareAndSet stores the start event only when no event is currently held, so an
                // event already present is not overwritten.
                eventState.compareAndSet(null, startedEvent);
            }
        }
    }

    public void registerHandler(channels.MessageHandler handler) {
        String method = (String) this.firstRef;
        engine.TaskQueue taskQueue = (engine.TaskQueue) this.fourthRef;
        boolean hasTaskQueue = taskQueue != null;
        channels.BinaryMessenger messenger = (channels.BinaryMessenger) this.secondRef;
        // With a taskQueue, handlers register through setMessageHandler on that taskQueue, otherwise
        // through the two-argument setMessageHandler. A null handler passes a null wrappedHandler.
        if (hasTaskQueue) {
            remote.RemoteSerializer wrappedHandler = null;
            if (handler != null) {
                wrappedHandler = new remote.RemoteSerializer(1, this, handler);
            }
            messenger.setMessageHandler(method, wrappedHandler, taskQueue);
        } else {
            remote.RemoteSerializer wrappedHandler = null;
            if (handler != null) {
                wrappedHandler = new remote.RemoteSerializer(1, this, handler);
            }
            messenger.setMessageHandler(method, wrappedHandler);
        }
    }

    /**
     * The message is encoded with the codec in thirdRef before sending. A null reply is passed on
     * as null; otherwise the reply is wrapped together with this channel.
     */
    public void sendMessage(Object message, channels.MessageReply reply) {
        channels.BinaryMessenger messenger = (channels.BinaryMessenger) this.secondRef;
        String channel = (String) this.firstRef;
        channels.StandardMessageFormat codec = (channels.StandardMessageFormat) this.thirdRef;
        messenger.send(channel, codec.encodeMessage(message), reply == null ? null : new messaging.IncomingReplyHandler(0, this, reply));
    }

    /**
     * Only the first callback is kept: while thirdRef is non-null, later calls return at once. The
     * emptiness of the set in secondRef is read under the lock on firstRef. The callback runs
     * outside that lock, on the channel's sync context, and only when the set was empty at that
     * moment.
     */
    public void setPendingCallback(StreamsDrainedCallback target) {
        boolean preempt;
        synchronized (this.firstRef) {
            if (((StreamsDrainedCallback) this.thirdRef) != null) {
                return;
            }
            this.thirdRef = target;
            HashSet buffer = (HashSet) this.secondRef;
            preempt = buffer.isEmpty();
        }
        if (preempt) {
            ManagedChannel owner = (ManagedChannel) this.fourthRef;
            owner.syncContext.execute(target);
        }
    }

    /**
     * Logs the foreground event, then notifies REACHABLE only if isNetworkConnected returns true.
     * Otherwise no consumer is called.
     */
    public void onForeground() {
        String tag = "App has entered the foreground.";
        util.Logger.log(1, "AndroidConnectivityMonitor", tag);
        if (isNetworkConnected()) {
            notifyReachability(true);
        }
    }

    /**
     * Each consumer in fourthRef receives REACHABLE for true or UNREACHABLE for false, in list
     * order and on the caller's thread. The list's lock is held throughout, so code that also
     * locks the list cannot change it mid-loop.
     */
    public void notifyReachability(boolean online) {
        ArrayList callbacks = (ArrayList) this.fourthRef;
        synchronized (callbacks) {
            ArrayList snapshot = (ArrayList) this.fourthRef;
            Iterator walk = snapshot.iterator();
            while (walk.hasNext()) {
                util.Consumer hook = (util.Consumer) walk.next();
                boolean positive = online;
                remote.NetworkStatus mark = positive ? remote.NetworkStatus.REACHABLE : remote.NetworkStatus.UNREACHABLE;
                hook.accept(mark);
            }
        }
    }

    /**
     * Fetches the ConnectivityManager from the context in firstRef on every call rather than using
     * secondRef. Returns false when there is no active network or it is not connected.
     */
    public boolean isNetworkConnected() {
        Context ctx = (Context) this.firstRef;
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService("connectivity");
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean found = info != null;
        if (found && info.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * A function name in firstRef takes precedence and is resolved to a URL by functionsClient.
     * Otherwise the fixed URL in thirdRef is required, and a null one goes to failRequireNotNull.
     */
    public functions.CallableRequest buildRequest(Object data) {
        functions.HttpsCallOptions options = (functions.HttpsCallOptions) this.fourthRef;
        functions.FirebaseFunctions functionsClient = (functions.FirebaseFunctions) this.secondRef;
        String functionName = (String) this.firstRef;
        if (functionName != null) {
            URL url = functionsClient.getUrl(functionName);
            return functionsClient.newCallableRequest(url, data, options);
        }
        URL fixedUrl = (URL) this.thirdRef;
        boolean endpointReady = fixedUrl != null;
        if (!endpointReady) {
            String msg = "Required value was null.";
            failures.PreconditionFailures.failRequireNotNull(msg);
            return null;
        }
        return functionsClient.newCallableRequest(fixedUrl, data, options);
    }

    /**
     * Chains two steps after the provider-installed task: a context step, then the callable call
     * carrying data and options. Name-based and URL-based instances use different step variants.
     */
    public Task getTaskForRequest(Object data) {
        functions.HttpsCallOptions options = (functions.HttpsCallOptions) this.fourthRef;
        functions.FirebaseFunctions functionsClient = (functions.FirebaseFunctions) this.secondRef;
        String functionName = (String) this.firstRef;
        Executor executor = functionsClient.executor;
        // Both chains start from the task functions.FirebaseFunctions.PROVIDER_INSTALLED, and each step runs on functionsClient.executor.
        if (functionName != null) {
            Task header = functions.FirebaseFunctions.PROVIDER_INSTALLED.getTask();
            functions.CallContextStep contextStep = new functions.CallContextStep(functionsClient, options, 1);
            Task base = header.continueWithTask(executor, (Continuation) contextStep);
            functions.CallableCallStep callStep = new functions.CallableCallStep(functionsClient, functionName, data, options, 3);
            Task joined = base.continueWithTask(executor, (Continuation) callStep);
            joined.getClass();
            return joined;
        }
        URL url = (URL) this.thirdRef;
        // url.getClass() throws NullPointerException when neither a function name nor a URL was
        // set.
        url.getClass();
        Task fallback = functions.FirebaseFunctions.PROVIDER_INSTALLED.getTask();
        functions.CallContextStep direct = new functions.CallContextStep(functionsClient, options, 2);
        Task queued = fallback.continueWithTask(executor, (Continuation) direct);
        functions.CallableCallStep call = new functions.CallableCallStep(functionsClient, url, data, options, 4);
        Task merged = queued.continueWithTask(executor, (Continuation) call);
        merged.getClass();
        return merged;
    }

    /**
     * Rebuilds a signed-in user from stored JSON. cachedTokenState, applicationName, anonymous,
     * version and userInfos are read with the throwing getters, so a missing key ends in the catch
     * blocks below.
     */
    public auth.SignedInUser parseUserFromJson(JSONObject source) {
        Exception failure;
        try {
            String token = source.getString("cachedTokenState");
            String appName = source.getString("applicationName");
            boolean anon = source.getBoolean("anonymous");
            String version = "2";
            String parsed = source.getString("version");
            if (parsed != null) {
                version = parsed;
            }
            JSONArray infos = source.getJSONArray("userInfos");
            int count = infos.length();
            // A user with an empty userInfos array is not rebuilt: null is returned without
            // logging.
            if (count == 0) {
                return null;
            }
            ArrayList userInfos = new ArrayList(count);
            for (int i = 0; i < count; ++i) {
                auth.UserInfo part = auth.UserInfo.fromJson(infos.getString(i));
                userInfos.add(part);
            }
            // The FirebaseApp is looked up by the stored application name. The cached token is
            // parsed only when cachedTokenState is non-empty.
            com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance(appName);
            auth.SignedInUser user = new auth.SignedInUser(firebaseApp, userInfos);
            boolean hasToken = !TextUtils.isEmpty(token);
            if (hasToken) {
                GetTokenResponse parsedToken = GetTokenResponse.fromJson(token);
                user.cachedTokenState = parsedToken;
            }
            Boolean profile = Boolean.FALSE;
            // user.anonymous is set to FALSE only for non-anonymous users; otherwise it stays untouched.
            if (!anon) {
                user.anonymous = profile;
            }
            user.version = version;
            if (source.has("userMetadata")) {
                auth.UserMetadata metadata = auth.UserMetadata.fromJson(source.getJSONObject("userMetadata"));
                if (metadata != null) {
                    user.metadata = metadata;
                }
            }
            boolean hasFactors = source.has("userMultiFactorInfo");
            if (hasFactors) {
                JSONArray factors = source.getJSONArray("userMultiFactorInfo");
                if (factors != null) {
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < factors.length(); ++i) {
                        String payload = factors.getString(i);
                        JSONObject entry = new JSONObject(payload);
                        String idKey = entry.optString("factorIdKey");
                        // Each stored factor is parsed according to its factorIdKey: phone and
                        // totp pick their parser, and any other key adds null. The list therefore
                        // keeps one entry per stored factor.
                        Object factorInfo = null;
                        boolean phoneMatch = "phone".equals(idKey);
                        if (phoneMatch) {
                            auth.PhoneMultiFactorInfo option = auth.PhoneMultiFactorInfo.fromJson(entry);
                            factorInfo = option;
                        }
                        boolean totpMatch = Objects.equals(idKey, "totp");
                        if (totpMatch) {
                            auth.TotpMultiFactorInfo option = auth.TotpMultiFactorInfo.fromJson(entry);
                            factorInfo = option;
                        }
                        list.add(factorInfo);
                    }
                    user.setMultiFactorInfos(list);
                }
            }
            boolean hasKeys = source.has("passkeyInfo");
            if (hasKeys) {
                JSONArray keys = source.getJSONArray("passkeyInfo");
                if (keys != null) {
                    ArrayList passkeys = new ArrayList();
                    for (int i = 0; i < keys.length(); ++i) {
                        String payload = keys.getString(i);
                        JSONObject entry = new JSONObject(payload);
                        auth.PasskeyInfo desc = auth.PasskeyInfo.fromJson(entry);
                        passkeys.add(desc);
                    }
                    user.passkeyInfos = passkeys;
                }
            }
            return user;
        } catch (JSONException e) {
            failure = e;
        } catch (ArrayIndexOutOfBoundsException e) {
            failure = e;
        } catch (IllegalArgumentException e) {
            failure = e;
        } catch (JsonParseException e) {
            failure = e;
        }
        // Any of the four caught exception types ends here: it is logged with Log.wtf under the
        // tag of the logger in fourthRef, and null is returned.
        logging.Logger logger = (logging.Logger) this.fourthRef;
        Log.wtf(logger.tag, failure);
        return null;
    }

    /**
     * Checks run in a fixed order and the first failure ends the build: parameters, both key
     * materials, both key sizes, then the ID requirement. For example, parameters with
     * aesKeySizeBytes 16 and 32 bytes of AES key material fail with AES key size mismatch.
     */
    public AesCtrHmacAeadKey buildAesCtrHmacKey() {
        AesCtrHmacAeadParameters params = (AesCtrHmacAeadParameters) this.firstRef;
        if (params == null) {
            String msg = "Cannot build without parameters";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        ClientOrKeyMaterial enc = (ClientOrKeyMaterial) this.secondRef;
        if (enc == null) {
            String msg = "Cannot build without key material";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        ClientOrKeyMaterial mac = (ClientOrKeyMaterial) this.thirdRef;
        if (mac == null) {
            String msg = "Cannot build without key material";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        // Key sizes are compared in bytes against the length of the byte array wrapped by each key
        // material.
        int encSize = ((Bytes) enc.wrapped).data.length;
        if (params.aesKeySizeBytes != encSize) {
            String msg = "AES key size mismatch";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        int macSize = ((Bytes) mac.wrapped).data.length;
        if (params.hmacKeySizeBytes != macSize) {
            String msg = "HMAC key size mismatch";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Bytes finalRef;
        // The ID requirement must match params.hasIdRequirement(). An id is required exactly when
        // the parameters demand one.
        if (params.hasIdRequirement() && ((Integer) this.fourthRef) == null) {
            String msg = "Cannot create key without ID requirement with parameters with ID requirement";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        if (!((AesCtrHmacAeadParameters) this.firstRef).hasIdRequirement() && (Integer) this.fourthRef != null) {
            String msg = "Cannot create key with ID requirement with parameters without ID requirement";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        NamedParameter variant = ((AesCtrHmacAeadParameters) this.firstRef).variant;
        // The variant picks the output prefix: none for NamedParameter.NO_PREFIX, or one derived
        // from the id for NamedParameter.TINK and NamedParameter.CRUNCHY.
        if (variant == NamedParameter.NO_PREFIX) {
            Bytes skip = OutputPrefixUtil.EMPTY_PREFIX;
            finalRef = skip;
        } else if (variant == NamedParameter.TINK) {
            Bytes keep = OutputPrefixUtil.getTinkOutputPrefix((Integer) this.fourthRef);
            finalRef = keep;
        } else if (variant == NamedParameter.CRUNCHY) {
            Bytes prefix = OutputPrefixUtil.getLegacyOutputPrefix((Integer) this.fourthRef);
            finalRef = prefix;
        } else {
            String msg = "Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(variant));
            failures.PreconditionFailures.failCheck(msg);
            return null;
        }
        AesCtrHmacAeadParameters peRef = (AesCtrHmacAeadParameters) this.firstRef;
        ClientOrKeyMaterial encRef = (ClientOrKeyMaterial) this.secondRef;
        ClientOrKeyMaterial macRef = (ClientOrKeyMaterial) this.thirdRef;
        Integer idRef = (Integer) this.fourthRef;
        return new AesCtrHmacAeadKey(peRef, encRef, macRef, finalRef, idRef);
    }

    /**
     * Every field must be set. The checks run key size, variant, IV size, then tag size, and the
     * first unset one names the failure.
     */
    public AesEaxParameters buildAesEaxParams() {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "Key size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        NamedParameter variant = (NamedParameter) this.fourthRef;
        if (variant == null) {
            String msg = "Variant is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer ivBytes = (Integer) this.secondRef;
        if (ivBytes == null) {
            String msg = "IV size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.thirdRef;
        if (tagBytes == null) {
            String msg = "Tag size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer ivRef = (Integer) this.secondRef;
        Integer tagRef = (Integer) this.thirdRef;
        NamedParameter varRef = (NamedParameter) this.fourthRef;
        return new AesEaxParameters(keyRef, ivRef, tagRef, varRef);
    }

    /**
     * The GCM checks run key size, IV size, variant, then tag size. Sizes are not range-checked
     * here; only setKeySize and setIvSize check them when they fill the slots.
     */
    public AesGcmParameters buildAesGcmParams() {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "Key size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer ivBytes = (Integer) this.secondRef;
        if (ivBytes == null) {
            String msg = "IV size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        NamedParameter variant = (NamedParameter) this.fourthRef;
        if (variant == null) {
            String msg = "Variant is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.thirdRef;
        if (tagBytes == null) {
            String msg = "Tag size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer ivRef = (Integer) this.secondRef;
        Integer tagRef = (Integer) this.thirdRef;
        NamedParameter varRef = (NamedParameter) this.fourthRef;
        return new AesGcmParameters(keyRef, ivRef, tagRef, varRef);
    }

    /**
     * All four HPKE parts must be set, checked in the order KEM, KDF, AEAD, then variant. No rule
     * about how the parts combine is applied here.
     */
    public HpkeParameters buildHpkeParameters() {
        HpkeKemId kem = (HpkeKemId) this.firstRef;
        if (kem == null) {
            String msg = "HPKE KEM parameter is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HpkeKdfId kdf = (HpkeKdfId) this.secondRef;
        if (kdf == null) {
            String msg = "HPKE KDF parameter is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HpkeAeadId aead = (HpkeAeadId) this.thirdRef;
        if (aead == null) {
            String msg = "HPKE AEAD parameter is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HpkeVariant variant = (HpkeVariant) this.fourthRef;
        if (variant == null) {
            String msg = "HPKE variant is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HpkeKemId kemRef = (HpkeKemId) this.firstRef;
        HpkeKdfId kdfRef = (HpkeKdfId) this.secondRef;
        HpkeAeadId aeadRef = (HpkeAeadId) this.thirdRef;
        HpkeVariant varRef = (HpkeVariant) this.fourthRef;
        return new HpkeParameters(kemRef, kdfRef, aeadRef, varRef);
    }

    /**
     * After the null checks, key size must be at least 16 bytes and tag size at least 10 bytes.
     * The tag also may not exceed the hash's limit: 20 for SHA1, 28 for SHA224, 32 for SHA256, 48
     * for SHA384 and 64 for SHA512. For example, SHA256 with tag 32 passes, tag 33 throws, and key
     * size 15 throws InvalidAlgorithmParameterException.
     */
    public HmacParameters buildHmacKey() throws GeneralSecurityException {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "key size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.secondRef;
        if (tagBytes == null) {
            String msg = "tag size is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HmacHashType hash = (HmacHashType) this.thirdRef;
        if (hash == null) {
            String msg = "hash type is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        HmacVariant variant = (HmacVariant) this.fourthRef;
        if (variant == null) {
            String msg = "variant is not set";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        int keyBytesPrimitive = ((Integer) this.firstRef).intValue();
        if (keyBytesPrimitive < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.firstRef));
        }
        int tagBytesPrimitive = ((Integer) this.secondRef).intValue();
        HmacHashType tagHash = (HmacHashType) this.thirdRef;
        if (tagBytesPrimitive < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", (Integer) this.secondRef));
        }
        if (tagHash == HmacHashType.SHA1) {
            if (tagBytesPrimitive > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", (Integer) this.secondRef));
            }
        } else if (tagHash == HmacHashType.SHA224) {
            if (tagBytesPrimitive > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", (Integer) this.secondRef));
            }
        } else if (tagHash == HmacHashType.SHA256) {
            if (tagBytesPrimitive > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", (Integer) this.secondRef));
            }
        } else if (tagHash == HmacHashType.SHA384) {
            if (tagBytesPrimitive > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", (Integer) this.secondRef));
            }
        } else if (tagHash == HmacHashType.SHA512) {
            if (tagBytesPrimitive > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", (Integer) this.secondRef));
            }
        } else {
            String msg = "unknown hash type; must be SHA256, SHA384 or SHA512";
            crypto.SecurityErrors.fail(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer tagRef = (Integer) this.secondRef;
        HmacVariant varRef = (HmacVariant) this.fourthRef;
        HmacHashType hashRef = (HmacHashType) this.thirdRef;
        return new HmacParameters(keyRef, tagRef, varRef, hashRef);
    }

    /**
     * Kind 6 and every other kind behave alike: only 16, 24 or 32 is stored in firstRef. Any other
     * size throws and leaves firstRef unchanged.
     */
    public void setKeySize(int keySizeInBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 6: {
                switch (keySizeInBytes) {
                    case 16: case 24: case 32: break;
                    default:
                        String msg = "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported";
                        throw new InvalidAlgorithmParameterException(String.format(msg, keySizeInBytes));
                }
                this.firstRef = keySizeInBytes;
                break;
            }
            default: {
                switch (keySizeInBytes) {
                    case 16: case 24: case 32: break;
                    default:
                        String msg = "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported";
                        throw new InvalidAlgorithmParameterException(String.format(msg, keySizeInBytes));
                }
                this.firstRef = keySizeInBytes;
                break;
            }
        }
    }

    /**
     * Both branches store 16 in thirdRef, the tag-size slot the AES parameter builders read.
     */
    public void setDefaultTagSize() {
        switch (this.kind) {
            case 6:
                this.thirdRef = 16;
                break;
            default:
                this.thirdRef = 16;
                break;
        }
    }

    /**
     * Only 12 or 16 bytes are accepted into secondRef, the IV-size slot. Other sizes throw and
     * leave it unchanged.
     */
    public void setIvSize(int ivSizeInBytes) throws GeneralSecurityException {
        switch (ivSizeInBytes) {
            case 12: case 16: break;
            default: {
                String msg = "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes";
                throw new GeneralSecurityException(String.format(msg, ivSizeInBytes));
            }
        }
        this.secondRef = ivSizeInBytes;
    }

    /**
     * Stores an IV size of 12 without validation; 12 is one of the two sizes setIvSize accepts.
     */
    public void setDefaultIvSize() {
        this.secondRef = 12;
    }

    /**
     * Encrypts payload with the AES-GCM primitive from the keyset named by firstRef and stores it
     * under alias. A null payload throws before any work. If the keyset failed to load or
     * encryption fails, the problem is only logged and nothing is written, so any older value
     * under alias stays.
     */
    public void encryptAndStore(String alias, String payload) {
        remote.RemoteSerializer keysetManager = remote.RemoteSerializer.forKeyset((Context) this.secondRef, (String) this.firstRef);
        Preconditions.checkNotNull(payload);
        String encoded = null;
        ClientOrKeyMaterial handle = (ClientOrKeyMaterial) keysetManager.channelOrKeyset;
        if (handle == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data");
        } else {
            try {
                // The primitive is fetched and used while holding the keyset handle's lock, so two
                // calls on the same handle never use it at once.
                synchronized (handle) {
                    PrimitiveSet set = ((ClientOrKeyMaterial) keysetManager.channelOrKeyset).getPrimitiveSet();
                    AeadConfig.register();
                    Aead cipher = (Aead) set.getPrimitive(AeadConfig.AES_GCM_TRANSFORMATION, Aead.class);
                    byte[] body = cipher.encrypt(payload.getBytes(StandardCharsets.UTF_8), (byte[]) null);
                    // Flag 2 is Base64.NO_WRAP, so the text has no line breaks;
                    // decryptStoredString decodes it with the same flag.
                    encoded = Base64.encodeToString(body, 2);
                }
            } catch (GeneralSecurityException e) {
                ErrorLog.logError("Exception encountered while encrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
            }
        }
        // The stored value is the marker ENCRYPTED: followed by the Base64 text, and
        // decryptStoredString checks for that marker.
        if (encoded != null) {
            String stored = "ENCRYPTED:".concat(encoded);
            ((SharedPreferences) this.thirdRef).edit().putString(alias, stored).apply();
        }
    }

    /**
     * Reads alias from the preferences in thirdRef. A missing value gives null, a value without
     * the ENCRYPTED: marker is returned unchanged, and an encrypted value is decoded and
     * decrypted.
     */
    public String decryptStoredString(String alias) {
        String payload = ((SharedPreferences) this.thirdRef).getString(alias, null);
        if (payload == null) {
            return null;
        }
        if (!payload.startsWith("ENCRYPTED:")) {
            return payload;
        }
        remote.RemoteSerializer keysetManager = remote.RemoteSerializer.forKeyset((Context) this.secondRef, (String) this.firstRef);
        // 10 is the length of ENCRYPTED:, so material is the Base64 text alone.
        String material = payload.substring(10);
        ClientOrKeyMaterial handle = (ClientOrKeyMaterial) keysetManager.channelOrKeyset;
        if (handle == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to decrypt data");
            return null;
        } else {
            try {
                synchronized (handle) {
                    PrimitiveSet set = ((ClientOrKeyMaterial) keysetManager.channelOrKeyset).getPrimitiveSet();
                    AeadConfig.register();
                    Aead cipher = (Aead) set.getPrimitive(AeadConfig.AES_GCM_TRANSFORMATION, Aead.class);
                    byte[] body = cipher.decrypt(Base64.decode(material, 2), null);
                    return new String(body, StandardCharsets.UTF_8);
                }
            } catch (GeneralSecurityException e) {
                ErrorLog.logError("Exception encountered while decrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
                return null;
            } catch (IllegalArgumentException e) {
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which, like
                // a decryption failure, is logged and gives null.
                ErrorLog.logError("Exception encountered while decrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
                return null;
            }
        }
    }

    /**
     * Returns the path of the flutter library inside the app's private lib directory.
     * System.mapLibraryName turns flutter into the platform file name, such as libflutter.so on
     * Android. getDir creates the directory when it is missing, and the file's existence is not
     * checked.
     */
    public File getNativeLibraryFile(Context context) {
        ((collection.LruCacheCompat) this.secondRef).getClass();
        String libName = System.mapLibraryName("flutter");
        File dir = context.getDir("lib", 0);
        File lib = new File(dir, libName);
        return lib;
    }

    /**
     * The result is cached in thirdRef after the first check, where 0 is
     * PackageManager.PERMISSION_GRANTED, so the system is asked only once per instance. A denied
     * result logs a debug message on every call when the FirebaseMessaging tag allows debug
     * logging.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.thirdRef) == null) {
            int granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
            this.thirdRef = granted == 0;
        }
        if (!((Boolean) this.thirdRef).booleanValue()) {
            boolean logging = Log.isLoggable("FirebaseMessaging", 3);
            if (logging) {
                String logTag = "FirebaseMessaging";
                String msg = "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest";
                Log.d(logTag, msg);
            }
        }
        return ((Boolean) this.thirdRef).booleanValue();
    }

    /**
     * Uses the same caching as hasNetworkStatePermission, applied to WAKE_LOCK and stored in
     * secondRef.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.secondRef) == null) {
            int granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK");
            this.secondRef = granted == 0;
        }
        if (!((Boolean) this.secondRef).booleanValue()) {
            boolean logging = Log.isLoggable("FirebaseMessaging", 3);
            if (logging) {
                String logTag = "FirebaseMessaging";
                String msg = "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest";
                Log.d(logTag, msg);
            }
        }
        return ((Boolean) this.secondRef).booleanValue();
    }

    /**
     * Formats with Locale.US so the text does not depend on the device locale. The result goes to
     * FlutterJNI.log only when fourthRef is non-null, but formatting happens even when nothing is
     * logged.
     */
    public void logFormatted(String format, Object... args) {
        Locale locale = Locale.US;
        String formatted = String.format(locale, format, args);
        if ((app.bridge.ThrowHelpers) this.fourthRef != null) {
            FlutterJNI.log(formatted);
        }
    }
}
