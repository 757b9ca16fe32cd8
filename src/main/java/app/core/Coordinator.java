package app.core;

import app.bridge.b1_2;
import app.bridge.g1_2;
import app.bridge.r1_2;
import app.bridge.w0;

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

import c8.k1_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.ea;
import com.google.android.gms.internal.firebase_auth_api.ii;
import com.google.android.gms.internal.firebase_auth_api.ji;
import com.google.android.gms.internal.firebase_auth_api.l0_2;
import com.google.android.gms.internal.firebase_auth_api.la;
import com.google.android.gms.internal.firebase_auth_api.mb;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.n3_2;
import com.google.android.gms.internal.firebase_auth_api.n5_2;
import com.google.android.gms.internal.firebase_auth_api.n8_2;
import com.google.android.gms.internal.firebase_auth_api.nb;
import com.google.android.gms.internal.firebase_auth_api.o8_2;
import com.google.android.gms.internal.firebase_auth_api.ob;
import com.google.android.gms.internal.firebase_auth_api.p8_2;
import com.google.android.gms.internal.firebase_auth_api.q8_2;
import com.google.android.gms.internal.firebase_auth_api.r5_2;
import com.google.android.gms.internal.firebase_auth_api.r8_2;
import com.google.android.gms.internal.firebase_auth_api.t4_2;
import com.google.android.gms.internal.firebase_auth_api.u5_2;
import com.google.android.gms.internal.firebase_auth_api.x4_2;
import com.google.android.gms.internal.firebase_auth_api.xa;
import com.google.android.gms.internal.firebase_auth_api.y5_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.n2_2;
import com.google.protobuf.z1_2;

import d5.r0_2;

import e8.b5_2;
import e8.d5_2;
import e8.e2_2;
import e8.m2_2;
import e8.v4_2;

import f5.o0_2;
import f5.p0_2;
import f5.q0_2;

import g0.g0_2;
import g0.h0_2;
import g0.j0_2;
import g0.m0_2;

import i5.n0_2;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds up to four untyped references whose meaning depends on kind. Each constructor fixes kind
 * and fills the references in its own layout, and switch statements on kind pick the matching
 * behaviour. Casting a reference for one kind inside another kind's method fails with
 * ClassCastException.
 */
public final class Coordinator implements l0_2, f5.a0_2, o5.b_2, Continuation {
    public static Coordinator instance;

    public final int kind;

    public Object firstRef;
    public Object secondRef;
    public Object thirdRef;
    public Object fourthRef;

    /**
     * Kind 19. Copies the fields of the compat builder onto a platform Notification.Builder, which
     * is stored in secondRef. On API 26 and later the builder is created with the channel id
     * builder.q.
     */
    public Coordinator(l.g_2 builder) {
        this.kind = 19;
        this.fourthRef = new Bundle();
        this.thirdRef = builder;
        Context context = builder.a;
        ArrayList<String> actionIds = builder.t;
        ArrayList actions = builder.c;
        ArrayList<l.c_2> actionParcels = builder.d;
        this.firstRef = context;
        if (Build.VERSION.SDK_INT >= 26) {
            this.secondRef = l.h_2.a(context, builder.q);
        } else {
            this.secondRef = new Notification.Builder(context);
        }
        Notification n = builder.s;
        ((Notification.Builder) this.secondRef)
                .setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setContent(n.contentView)
                .setTicker(n.tickerText, null)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & 2) != 0)
                .setOnlyAlertOnce((n.flags & 8) != 0)
                .setAutoCancel((n.flags & 16) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(builder.e)
                .setContentText(builder.f)
                .setContentInfo(null)
                .setContentIntent(builder.g)
                .setDeleteIntent(n.deleteIntent)
                .setFullScreenIntent(null, (n.flags & 128) != 0)
                .setNumber(builder.i)
                .setProgress(0, 0, false);
        Notification.Builder builder2 = (Notification.Builder) this.secondRef;
        IconCompat largeIcon = builder.h;
        builder2.setLargeIcon(largeIcon == null ? null : largeIcon.f(context));
        ((Notification.Builder) this.secondRef)
                .setSubText(null)
                .setUsesChronometer(false)
                .setPriority(builder.j);
        ArrayList<l.c_2> notificationActions = builder.b;
        for (l.c_2 action : notificationActions) {
            // An icon resource of 0 means no icon, and the IconCompat is created only once, on
            // first use.
            if (action.b == null) {
                int iconRes = action.e;
                if (iconRes != 0) {
                    action.b = IconCompat.b(iconRes);
                }
            }
            IconCompat iconCompat = action.b;
            boolean generated = action.c;
            Bundle original = action.a;
            Icon icon = iconCompat != null ? iconCompat.f(null) : null;
            CharSequence title = action.f;
            PendingIntent pendingIntent = action.g;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, pendingIntent);
            // The action's extras are copied so the compat flags written below do not change the
            // action's own bundle.
            Bundle actionExtras = original != null ? new Bundle(original) : new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", generated);
            actionBuilder.setAllowGeneratedReplies(generated);
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                g.c_2.k(actionBuilder);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                l.i_2.c(actionBuilder);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                l.j_2.c(actionBuilder);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", action.d);
            actionBuilder.addExtras(actionExtras);
            ((Notification.Builder) this.secondRef).addAction(actionBuilder.build());
        }
        Bundle compatExtras = builder.n;
        if (compatExtras != null) {
            ((Bundle) this.fourthRef).putAll(compatExtras);
        }
        ((Notification.Builder) this.secondRef).setShowWhen(builder.k);
        ((Notification.Builder) this.secondRef).setLocalOnly(builder.m);
        ((Notification.Builder) this.secondRef).setGroup(null);
        ((Notification.Builder) this.secondRef).setSortKey(null);
        ((Notification.Builder) this.secondRef).setGroupSummary(false);
        ((Notification.Builder) this.secondRef).setCategory(null);
        ((Notification.Builder) this.secondRef).setColor(builder.o);
        ((Notification.Builder) this.secondRef).setVisibility(builder.p);
        ((Notification.Builder) this.secondRef).setPublicVersion(null);
        ((Notification.Builder) this.secondRef).setSound(n.sound, n.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<String> converted;
            if (actions == null) {
                converted = null;
            } else {
                converted = new ArrayList<>(actions.size());
                Iterator pending = actions.iterator();
                if (pending.hasNext()) {
                    pending.next().getClass();
                    app.bridge.g_2.c();
                    throw null;
                }
            }
            if (converted != null) {
                if (actionIds == null) {
                    actionIds = converted;
                } else {
                    i.f_2 merged = new i.f_2(converted.size() + actionIds.size());
                    merged.addAll(converted);
                    merged.addAll(actionIds);
                    actionIds = new ArrayList<>(merged);
                }
            }
        }
        if (actionIds != null && !actionIds.isEmpty()) {
            for (String id : actionIds) {
                ((Notification.Builder) this.secondRef).addPerson(id);
            }
        }

        // Invisible actions are stored under android.car.EXTENSIONS with keys "0", "1", and so on,
        // in list order. They are written into builder.n, which setExtras uses, and into a
        // separate copy held in fourthRef.
        if (actionParcels.size() > 0) {
            if (builder.n == null) {
                builder.n = new Bundle();
            }
            Bundle wearBundle = builder.n.getBundle("android.car.EXTENSIONS");
            if (wearBundle == null) {
                wearBundle = new Bundle();
            }
            // The copy is taken before invisible_actions is added, and both bundles then receive
            // the same actions bundle.
            Bundle wearPassthrough = new Bundle(wearBundle);
            Bundle passthroughActions = new Bundle();
            for (int i = 0; i < actionParcels.size(); i++) {
                String key = Integer.toString(i);
                l.c_2 parcel = actionParcels.get(i);
                Bundle item = new Bundle();
                if (parcel.b == null) {
                    int parcelRes = parcel.e;
                    if (parcelRes != 0) {
                        parcel.b = IconCompat.b(parcelRes);
                    }
                }
                IconCompat parcelIcon = parcel.b;
                Bundle parcelExtras = parcel.a;
                item.putInt("icon", parcelIcon != null ? parcelIcon.c() : 0);
                item.putCharSequence("title", parcel.f);
                item.putParcelable("actionIntent", parcel.g);
                Bundle extras = parcelExtras == null ? new Bundle() : new Bundle(parcelExtras);
                extras.putBoolean("android.support.allowGeneratedReplies", parcel.c);
                item.putBundle("extras", extras);
                item.putParcelableArray("remoteInputs", null);
                item.putBoolean("showsUserInterface", parcel.d);
                item.putInt("semanticAction", 0);
                passthroughActions.putBundle(key, item);
            }
            wearBundle.putBundle("invisible_actions", passthroughActions);
            wearPassthrough.putBundle("invisible_actions", passthroughActions);
            if (builder.n == null) {
                builder.n = new Bundle();
            }
            builder.n.putBundle("android.car.EXTENSIONS", wearBundle);
            ((Bundle) this.fourthRef).putBundle("android.car.EXTENSIONS", wearPassthrough);
        }
        ((Notification.Builder) this.secondRef).setExtras(builder.n);
        ((Notification.Builder) this.secondRef).setRemoteInputHistory((CharSequence[]) null);
        if (Build.VERSION.SDK_INT >= 26) {
            l.h_2.m((Notification.Builder) this.secondRef);
            l.h_2.o((Notification.Builder) this.secondRef);
            l.h_2.p((Notification.Builder) this.secondRef);
            l.h_2.q((Notification.Builder) this.secondRef);
            l.h_2.n((Notification.Builder) this.secondRef);
            // When a channel id is set, sound, defaults, lights and vibration are cleared, because
            // on API 26 and later the channel governs them.
            if (!TextUtils.isEmpty(builder.q)) {
                ((Notification.Builder) this.secondRef).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator pending = actions.iterator();
            if (pending.hasNext()) {
                pending.next().getClass();
                app.bridge.g_2.c();
                throw null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            l.i_2.a((Notification.Builder) this.secondRef, builder.r);
            l.i_2.b((Notification.Builder) this.secondRef);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            l.k_2.a((Notification.Builder) this.secondRef);
        }
    }

    public Coordinator(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstRef = first;
        this.secondRef = second;
        this.thirdRef = third;
        this.fourthRef = fourth;
    }

    public Coordinator(n3_2 client, String enrollmentId, String tenantId, com.google.android.gms.internal.firebase_auth_api.w_2 callback) {
        this.kind = 4;
        this.firstRef = enrollmentId;
        this.secondRef = tenantId;
        this.thirdRef = callback;
        Objects.requireNonNull(client);
        this.fourthRef = client;
    }

    public Coordinator(n3_2 client, n4.e_2 factor, String label, com.google.android.gms.internal.firebase_auth_api.w_2 callback) {
        this.kind = 3;
        this.secondRef = factor;
        this.firstRef = label;
        this.thirdRef = callback;
        Objects.requireNonNull(client);
        this.fourthRef = client;
    }

    public Coordinator(Status status, n4.l0_2 payload, String label, String detail) {
        this.kind = 2;
        this.secondRef = status;
        this.thirdRef = payload;
        this.firstRef = label;
        this.fourthRef = detail;
    }

    public Coordinator(n5.d base, String part, n5.j_2 origin) {
        this.kind = 24;
        this.secondRef = base;
        this.firstRef = part;
        this.thirdRef = null;
        this.fourthRef = origin;
    }

    public Coordinator(n5.d base, URL part, n5.j_2 origin) {
        this.kind = 24;
        this.secondRef = base;
        this.firstRef = null;
        this.thirdRef = part;
        this.fourthRef = origin;
    }

    /**
     * Kind 20. Watches the app's foreground state and connectivity. The default network callback
     * is used when a ConnectivityManager exists; otherwise a CONNECTIVITY_CHANGE broadcast
     * receiver is registered. thirdRef pairs this instance with whichever listener was registered.
     */
    public Coordinator(Context context) {
        this.kind = 20;
        this.fourthRef = new ArrayList();
        c3.g_2.C("Context must be non-null", context != null);
        this.firstRef = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        this.secondRef = cm;
        Application application = (Application) context.getApplicationContext();
        AtomicBoolean inBackground = new AtomicBoolean();
        application.registerActivityLifecycleCallbacks(new l5.c_2(this, inBackground));
        application.registerComponentCallbacks(new l5.d(inBackground));
        if (cm != null) {
            d8.a_2 networkCallback = new d8.a_2(this, 1);
            cm.registerDefaultNetworkCallback(networkCallback);
            this.thirdRef = new app.bridge.j0_2(16, this, networkCallback);
        } else {
            d8.b_2 receiver = new d8.b_2(this, 1);
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.thirdRef = new app.bridge.j0_2(17, this, receiver);
        }
    }

    public Coordinator(app.bridge.n_2 pipeline) {
        this.kind = 22;
        this.firstRef = pipeline;
        this.secondRef = new m0.e_2();
        new LinkedHashSet();
        this.thirdRef = new LinkedHashSet();
        this.fourthRef = new LinkedHashSet();
    }

    public Coordinator(o0_2 sqlitePersistence, b1_2 localSerializer) {
        this.kind = 14;
        this.fourthRef = new b1_2();
        this.firstRef = sqlitePersistence;
        this.secondRef = localSerializer;
    }

    public Coordinator(int kind, boolean flag) {
        this.kind = kind;
    }

    public Coordinator(l7.f_2 codec, String queue, l7.m_2 handler, m8.c_2 response) {
        this.kind = 21;
        this.secondRef = codec;
        this.firstRef = queue;
        this.thirdRef = handler;
        this.fourthRef = response;
    }

    /**
     * Kind 10. The policy name in out.c must resolve in the registry, otherwise construction does
     * not complete.
     */
    public Coordinator(d5_2 out, e2_2 factoryBuilder) {
        this.kind = 10;
        this.fourthRef = out;
        this.firstRef = factoryBuilder;
        c8.n0_2 registry = (c8.n0_2) out.b;
        String policy = (String) out.c;
        c8.m0_2 provider = registry.b(policy);
        this.thirdRef = provider;
        if (provider == null) {
            s7.m_2.n(g5.k_2.g("Could not find policy '", policy, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
            throw null;
        }
        this.secondRef = provider.b(factoryBuilder);
    }

    /**
     * Kinds 11, 15 and 16 prepare their own containers. Every other kind, including the
     * singleton's kind 0, gets only an ArrayDeque in fourthRef.
     */
    public Coordinator(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.secondRef = v4_2.b();
                this.thirdRef = v4_2.b();
                this.fourthRef = v4_2.b();
                this.firstRef = b5_2.b;
                return;
            case 15:
                this.firstRef = new ArrayList();
                this.secondRef = new HashMap();
                this.thirdRef = new HashMap();
                return;
            case 16: {
                f1.h_2 softCache = new f1.h_2(10);
                app.bridge.a1_2 notifier = new app.bridge.a1_2(10);
                this.firstRef = new HashSet();
                this.secondRef = softCache;
                this.thirdRef = notifier;
                return;
            }
            default:
                this.firstRef = null;
                this.secondRef = null;
                this.thirdRef = null;
                this.fourthRef = new ArrayDeque();
                return;
        }
    }

    public Coordinator(g1_2 helper) {
        this.kind = 1;
        this.fourthRef = helper;
        this.firstRef = new xa(helper.a, app.bridge.s_2.d, 1, false);
        this.secondRef = new TaskCompletionSource();
        this.thirdRef = new ArrayList();
    }

    public Coordinator(String name, String[] args, String extra, k7.o target) {
        this.kind = 18;
        this.firstRef = name;
        this.secondRef = args;
        this.fourthRef = extra;
        this.thirdRef = target;
    }

    public Coordinator(m2_2 channel) {
        this.kind = 12;
        this.fourthRef = channel;
        this.firstRef = new Object();
        this.secondRef = new HashSet<>();
    }

    /**
     * Lazily creates one shared kind-0 instance. The method is synchronized, so concurrent first
     * calls get the same object.
     */
    public static synchronized Coordinator getInstance() {
        if (instance == null) {
            instance = new Coordinator(0);
        }
        return instance;
    }

    /**
     * Mutates remoteDocs: any key that has an entry in centralIds but no remote row gets a
     * placeholder, so its mutation still has a document to apply to. Each mutation is applied with
     * the current time, and then filter decides which entries enter the immutable result map.
     */
    public static r4.c_2 collectMatching(Map centralIds, Map remoteDocs, m5.r_2 filter) {
        Iterator wi = centralIds.entrySet().iterator();
        while (wi.hasNext()) {
            Map.Entry castEntry = (Map.Entry) wi.next();
            if (!remoteDocs.containsKey(((g5.h_2) castEntry.getKey()))) {
                remoteDocs.put(((g5.h_2) castEntry.getKey()), g5.l_2.h(((g5.h_2) castEntry.getKey())));
            }
        }
        r4.c_2 output = g5.g_2.a;
        Iterator sq = remoteDocs.entrySet().iterator();
        while (sq.hasNext()) {
            Map.Entry candidate = (Map.Entry) sq.next();
            h5.d mutationInfo = (h5.d) centralIds.get(((g5.h_2) candidate.getKey()));
            if (mutationInfo != null) {
                h5.f_2 emptyResult = h5.f_2.b;
                mutationInfo.b.a(((g5.l_2) candidate.getValue()), emptyResult, new g4.p_2(new Date()));
            }
            if (((Boolean) filter.apply(((g5.l_2) candidate.getValue()))).booleanValue()) {
                output = output.m(((g5.h_2) candidate.getKey()), ((g5.l_2) candidate.getValue()));
            }
        }
        return output;
    }

    public r4.c_2 getLocalDocuments(Iterable keys) {
        return collectDocuments(((f5.a0_2) this.firstRef).getDocumentsByPath(keys), new HashSet());
    }

    @Override
    public void deleteDocuments(ArrayList keys) {
        if (keys.isEmpty()) {
            return;
        }
        // Removed documents are built with read version g5.o.b. They are passed to thirdRef only
        // after every batch has been deleted.
        ArrayList paths = new ArrayList();
        r4.c_2 removedDocuments = g5.g_2.a;
        Iterator bucket = keys.iterator();
        while (bucket.hasNext()) {
            g5.h_2 key = (g5.h_2) bucket.next();
            paths.add(a.a_2.B(key.a));
            removedDocuments = removedDocuments.m(key, g5.l_2.i(key, g5.o.b));
        }
        o0_2 db = (o0_2) this.firstRef;
        List collected = Collections.EMPTY_LIST;
        Iterator pathIterator = paths.iterator();
        while (pathIterator.hasNext()) {
            ArrayList placeholders = new ArrayList(collected);
            // Each DELETE binds at most 900 paths, which keeps one statement under SQLite's limit
            // on host parameters. For example, 2000 keys run as three statements of 900, 900 and
            // 200. collected stays the empty list, so every batch starts empty.
            for (int i = 0; pathIterator.hasNext() && i < 900 - collected.size(); ++i) {
                placeholders.add(pathIterator.next());
            }
            Object[] binds = placeholders.toArray();
            String sql = "DELETE FROM remote_documents WHERE path IN (" + m5.v_2.h("?", binds.length, ", ") + ")";
            db.f0(sql, binds);
        }
        ((f5.f_2) this.thirdRef).n(removedDocuments);
    }

    @Override
    public Object get() {
        s5.b_2 scheduler = (s5.b_2) ((n1.c_2) this.firstRef).b;
        s5.b_2 delegate = (s5.b_2) ((n1.c_2) this.secondRef).b;
        p4.o serializer = (p4.o) ((n1.c_2) this.thirdRef).b;
        Executor policy = (Executor) ((n1.c_2) this.fourthRef).b;
        return new n5.b_2(scheduler, delegate, serializer, policy);
    }

    @Override
    public g5.l_2 getDocument(g5.h_2 key) {
        return (g5.l_2) getDocumentsByPath(Collections.singletonList(key)).get(key);
    }

    @Override
    public HashMap getDocumentsByPath(Iterable keys) {
        HashMap found = new HashMap();
        ArrayList paths = new ArrayList();
        Iterator walk = keys.iterator();
        while (walk.hasNext()) {
            g5.h_2 current = (g5.h_2) walk.next();
            paths.add(a.a_2.B(current.a));
            // Every requested key starts with a placeholder from g5.l_2.h, so keys with no stored
            // row still appear in the result. getDocument therefore gets that placeholder rather
            // than null for an unknown key.
            found.put(current, g5.l_2.h(current));
        }
        d5.p0_2 query = new d5.p0_2();
        query.a_3 = 0;
        query.b = (o0_2) this.firstRef;
        query.c = "SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents WHERE path IN (";
        query.e = Collections.EMPTY_LIST;
        query.d = ") ORDER BY path";
        query.f = paths.iterator();
        m5.k_2 holder = new m5.k_2();
        // Each pass builds one statement from the paths still left in query.f and reads its rows.
        // The loop ends once that iterator is drained, so an empty key list runs no SQL.
        while (((Iterator) query.f).hasNext()) {
            Cursor cursor = query.n().b0();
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
        holder.a();
        ((b1_2) this.fourthRef).i((o0_2) this.firstRef);
        // Takes the lock of the same map object that every row job received before handing the map
        // out.
        synchronized (found) {
            return found;
        }
    }

    public r4.c_2 getDocumentsForCollectionQuery(d5.b0_2 query, g5.b_2 range, a7.c0_2 strategy) {
        // Overlays for the collection are loaded first, and their keys are passed along so the
        // remote query can account for them.
        HashMap initial = ((f5.b_2) this.thirdRef).j(query.f, range.c);
        HashMap tail = ((f5.a0_2) this.firstRef).getDocumentsMatchingQuery(new d5.e0_2(query), range, initial.keySet(), strategy);
        return collectMatching(initial, tail, new app.bridge.n_2(query, 10));
    }

    public r4.c_2 getDocumentsForQuery(d5.f0_2 query, g5.b_2 budget, a7.c0_2 slot) {
        query.getClass();
        if (query instanceof d5.e0_2) {
            d5.b0_2 inner = ((d5.e0_2) query).a;
            if (inner.d()) {
                r4.b_2 builder = g5.g_2.a;
                r4.c_2 fallback = builder;
                g5.h_2 key = new g5.h_2(inner.f);
                h5.d localInfo = ((f5.b_2) this.thirdRef).s(key);
                // The stored document is read only when there is no local entry or its mutation is
                // an h5.o. Any other mutation is applied to a fresh placeholder, so the stored row
                // is not consulted.
                g5.l_2 result = (localInfo == null || localInfo.b instanceof h5.o)
                        ? ((f5.a0_2) this.firstRef).getDocument(key)
                        : g5.l_2.h(key);
                if (localInfo != null) {
                    h5.f_2 acknowledged = h5.f_2.b;
                    localInfo.b.a(result, acknowledged, new g4.p_2(new Date()));
                }
                // A single-document query yields at most one entry, and only when result.d() holds
                // after the mutation.
                return result.d() ? builder.m(result.a, result) : fallback;
            }
            if (inner.g != null) {
                // Collection group queries must start at the root path. Each matching parent
                // collection found by fourthRef is queried separately, and the results are merged.
                c3.g_2.C("Currently we only support collection group queries at the root.", inner.f.isEmpty());
                r4.c_2 merged = g5.g_2.a;
                for (g5.n_2 discovered : (List<g5.n_2>) ((f5.f_2) this.fourthRef).a(inner.g)) {
                    d5.b0_2 rewritten = new d5.b0_2((g5.n_2) discovered.h(inner.g), null, inner.e, inner.a, inner.h, inner.i, inner.j, inner.k);
                    Iterable hits = getDocumentsForCollectionQuery(rewritten, budget, slot);
                    Iterator walker = hits.iterator();
                    while (walker.hasNext()) {
                        Map.Entry hit = (Map.Entry) walker.next();
                        merged = merged.m(((g5.h_2) hit.getKey()), ((g5.l_2) hit.getValue()));
                    }
                }
                return merged;
            }
            return getDocumentsForCollectionQuery(inner, budget, slot);
        }
        return getDocumentsForPipeline(query, budget, slot);
    }

    @Override
    public Map getDocumentsForCollection(String collectionId, g5.b_2 median, int i) {
        List seeds = ((f5.f_2) this.thirdRef).a(collectionId);
        ArrayList wrapped = new ArrayList(seeds.size());
        Iterator qi = seeds.iterator();
        while (qi.hasNext()) {
            wrapped.add((g5.n_2) ((g5.n_2) qi.next()).h(collectionId));
        }
        if (wrapped.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        // Nine binds per collection plus the LIMIT slot. Up to 99 collections (891 binds) fit in
        // one UNION query. From 100 collections on, the collections are queried in slices of 100,
        // which is 901 binds each.
        if (wrapped.size() * 9 < 900) {
            HashMap full = queryDocuments(wrapped, median, i, null, null, null);
            return full;
        }
        HashMap result = new HashMap();
        int j = 0;
        while (j < wrapped.size()) {
            Map response = queryDocuments(wrapped.subList(j, Math.min(wrapped.size(), j + 100)), median, i, null, null, null);
            result.putAll(response);
            j += 100;
        }
        f5.c_2 sentinel = g5.b_2.e;
        n2_2 empty = m5.v_2.a;
        // Every slice applied the limit on its own, so the union can hold more than i rows. For
        // example, three slices at limit 50 can return 150 rows. Those rows are sorted with the
        // comparator and only the first i are kept.
        if (result.size() <= i) return result;
        ArrayList leading = new ArrayList(result.entrySet());
        Collections.sort(leading, new r0_2(sentinel, 2));
        HashMap sorted = new HashMap();
        for (int l = 0; l < i; ++l) {
            sorted.put(((Map.Entry) leading.get(l)).getKey(), ((Map.Entry) leading.get(l)).getValue());
        }
        return sorted;
    }

    public HashMap mergeDocuments(Map backMap, Map more, Set bias) {
        HashMap charM = new HashMap();
        HashMap groupsM = new HashMap();
        for (g5.l_2 item : (Collection<g5.l_2>) backMap.values()) {
            g5.h_2 key = item.a;
            h5.d token = (h5.d) more.get(key);
            // Keys listed in bias whose overlay is missing or an h5.o go to charM to be
            // recomputed. Other keys take the overlay's mask after it is applied to the document,
            // or h5.f_2.b when no overlay exists.
            if (bias.contains(key) && (token == null || token.b instanceof h5.o)) {
                charM.put(key, item);
            } else {
                if (token != null) {
                    h5.h_2 info = token.b;
                    groupsM.put(key, info.d());
                    h5.f_2 doc = info.d();
                    Date now = new Date();
                    info.a(item, doc, new g4.p_2(now));
                } else {
                    groupsM.put(key, h5.f_2.b);
                }
            }
        }
        // The recomputed masks replace any entry for the same key, so the recomputation wins.
        groupsM.putAll(processInvalidations(charM));
        HashMap created = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) backMap.entrySet()) {
            g5.h_2 key = (g5.h_2) entry.getKey();
            g5.l_2 row = (g5.l_2) entry.getValue();
            h5.f_2 stamp = (h5.f_2) groupsM.get(entry.getKey());
            f5.w_2 box = new f5.w_2();
            box.a = row;
            box.b = stamp;
            created.put(key, box);
        }
        return created;
    }

    public r4.c_2 getDocumentsForPipeline(d5.f0_2 query, g5.b_2 limit, a7.c0_2 counter) {
        f5.a0_2 remote = (f5.a0_2) this.firstRef;
        query.getClass();
        r1_2 inner = ((d5.d0_2) query).a;
        l5.u_2 mapper = inner.a;
        d5.a0_2 trace = a.a_2.K(inner);
        ArrayList layers = inner.c;
        if (trace == d5.a0_2.COLLECTION_GROUP) {
            String gid;
            if (a.a_2.K(inner) == d5.a0_2.COLLECTION_GROUP) {
                c3.g_2.C("Pipeline source is CollectionGroup but stages are empty.", !layers.isEmpty());
                n0_2 firstStage = (n0_2) p8.h_2.L0(layers);
                gid = firstStage instanceof i5.j_2 ? ((i5.j_2) firstStage).c : null;
            } else {
                gid = null;
            }
            c3.g_2.C("Pipeline source type is COLLECTION_GROUP but is missing", gid != null);
            r4.c_2 collected = g5.g_2.a;
            Iterator search = ((f5.f_2) this.fourthRef).a(gid).iterator();
            while (search.hasNext()) {
                g5.n_2 found = (g5.n_2) search.next();
                g5.n_2 converted = (g5.n_2) found.h(gid);
                // For collection groups, each discovered collection gets a copy of the stages in
                // which every i5.j_2 stage is replaced by a collection stage. The copy is then run
                // recursively.
                ArrayList rewritten = new ArrayList(p8.j_2.I0(layers, 10));
                Iterator steps = layers.iterator();
                while (steps.hasNext()) {
                    n0_2 step = (n0_2) steps.next();
                    if (step instanceof i5.j_2) {
                        step = new i5.k_2(converted, mapper, i5.x_2.b);
                    }
                    rewritten.add(step);
                }
                r1_2 retry = new r1_2(mapper, inner.b, rewritten, null);
                d5.d0_2 wrapPipe = new d5.d0_2(retry);
                Iterator retrying = getDocumentsForPipeline(wrapPipe, limit, counter).iterator();
                while (retrying.hasNext()) {
                    Map.Entry entry = (Map.Entry) retrying.next();
                    collected = collected.m(((g5.h_2) entry.getKey()), ((g5.l_2) entry.getValue()));
                }
            }
            return collected;
        }
        int count = limit.c;
        f5.b_2 overlays = (f5.b_2) this.thirdRef;
        int localOrdinal = a.a_2.K(inner).ordinal();
        Map local;
        // Ordinal 0 is a collection source and ordinal 3 a documents source, per the messages.
        // Other sources are reported and yield null.
        if (localOrdinal != 0) {
            if (localOrdinal != 3) {
                app.bridge.g_2.v(inner, "GetOverlaysForPipeline: Unrecognized pipeline source type for pipeline ");
                return null;
            }
            List refs = Arrays.asList(a.a_2.J(inner));
            c3.g_2.C("Pipeline source type is DOCUMENTS but is missing", refs != null);
            TreeSet keys = new TreeSet();
            for (String ref : (List<String>) refs) {
                g5.n_2 name = g5.n_2.q(ref);
                keys.add(new g5.h_2(name));
            }
            local = overlays.e(keys);
        } else {
            String collectionName = a.a_2.I(inner);
            c3.g_2.C("Pipeline source type is COLLECTION but is missing", collectionName != null);
            local = overlays.j(g5.n_2.q(collectionName), count);
        }
        int remoteOrdinal = a.a_2.K(inner).ordinal();
        HashMap cloud;
        if (remoteOrdinal != 0) {
            if (remoteOrdinal != 3) {
                app.bridge.g_2.v(inner, "Invalid pipeline source to execute offline: ");
                return null;
            }
            List docs = Arrays.asList(a.a_2.J(inner));
            HashSet batch = new HashSet();
            for (String doc : (List<String>) docs) {
                g5.n_2 name = g5.n_2.q(doc);
                batch.add(new g5.h_2(name));
            }
            cloud = remote.getDocumentsByPath(batch);
        } else {
            cloud = remote.getDocumentsMatchingQuery(query, limit, local.keySet(), counter);
        }
        return collectMatching(local, cloud, new app.bridge.n_2(inner, 11));
    }

    @Override
    public HashMap getDocumentsMatchingQuery(d5.f0_2 query, g5.b_2 window, Set excludedDocuments, a7.c0_2 stats) {
        g5.n_2 path = g5.n_2.b;
        query.getClass();
        g5.n_2 target;
        if (query instanceof d5.e0_2) {
            d5.e0_2 sub = (d5.e0_2) query;
            target = sub.a.f;
        } else {
            String collection = a.a_2.I(((d5.d0_2) query).a);
            boolean present = collection != null;
            c3.g_2.C("SQLiteRemoteDocumentCache.getDocumentsMatchingQuery receives pipeline without collection source.", present);
            target = g5.n_2.q(collection);
        }
        List next = Collections.singletonList(target);
        app.bridge.e_2 assemble = new app.bridge.e_2(6, query, excludedDocuments);
        f5.q0_2 shape = q0_2.FOUND_DOCUMENT;
        // A single collection, no row limit, and only FOUND_DOCUMENT rows or rows with no type.
        return queryDocuments(next, window, Integer.MAX_VALUE, shape, assemble, stats);
    }

    public HashMap queryDocuments(List targetSet, g5.b_2 interval, int limit, f5.q0_2 responseCodeHint, app.bridge.e_2 literalMatcher, a7.c0_2 stats) {
        app.bridge.e_2 wrapped = literalMatcher;
        g4.p_2 start = interval.a.a;
        g5.h_2 endKey = interval.b;
        StringBuilder builder = m5.v_2.h(g5.k_2.i(new StringBuilder("SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents WHERE path >= ? AND path < ? AND path_length = ? "),
                responseCodeHint == null ? "" : " AND (document_type IS NULL OR document_type = ?) ",
                "AND (read_time_seconds > ? OR ( read_time_seconds = ? AND read_time_nanos > ?) OR ( read_time_seconds = ? AND read_time_nanos = ? and path > ?)) "),
                targetSet.size(), " UNION ");
        builder.append("ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?");
        // Each collection takes these binds: start path, successor, path_length, an optional
        // document_type, five read-time values and the end path. One extra slot at the end holds
        // LIMIT. Two collections with a type hint need 2 * 10 + 1 = 21 binds; without a hint they
        // need 2 * 9 + 1 = 19.
        int fragment = responseCodeHint == null ? 9 : 10;
        Object[] binds = new Object[targetSet.size() * fragment + 1];
        int cursorPosition = 0;
        Iterator walker = targetSet.iterator();
        while (walker.hasNext()) {
            g5.n_2 collectionPath = (g5.n_2) walker.next();
            String asString = a.a_2.B(collectionPath);
            binds[cursorPosition++] = asString;
            StringBuilder sb = new StringBuilder(asString);
            char last = sb.charAt(sb.length() - 1);
            c3.g_2.C("successor may only operate on paths generated by encode", last == 1);
            // Encoded paths end in char 1, which the check above enforces. Raising that last char
            // to 2 gives the smallest string above every path with this prefix. So path >= the
            // first bind and path < this one selects the whole subtree under the collection.
            sb.setCharAt(sb.length() - 1, (char) (last + 1));
            binds[cursorPosition++] = sb.toString();
            // path_length stores the document key's segment count (see writeDocument), so
            // collection segments plus one keeps only direct children. For a one-segment
            // collection, only two-segment document paths match.
            binds[cursorPosition++] = collectionPath.a.size() + 1;
            if (responseCodeHint != null) {
                binds[cursorPosition++] = responseCodeHint.a;
            }
            // These five binds keep only rows strictly after the tuple (seconds, nanos, end path),
            // the same order as the ORDER BY clause. Rows stored at exactly the start read time
            // resume after the end key rather than repeating.
            binds[cursorPosition++] = start.a;
            binds[cursorPosition++] = start.a;
            binds[cursorPosition++] = start.b;
            binds[cursorPosition++] = start.a;
            binds[cursorPosition++] = start.b;
            binds[cursorPosition++] = a.a_2.B(endKey.a);
        }
        // The final slot is the LIMIT placeholder; Integer.MAX_VALUE in practice means no limit.
        binds[cursorPosition] = limit;
        m5.k_2 holder = new m5.k_2();
        HashMap output = new HashMap();
        a1.j_2 statement = ((o0_2) this.firstRef).g0(builder.toString());
        statement.x(binds);
        Cursor cursor = statement.b0();
        int rowCount = 0;
        while (true) {
            try {
                if (!cursor.moveToNext()) break;
                ++rowCount;
                readRowInto(holder, output, cursor, wrapped);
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
            stats.b = stats.b + rowCount;
        }
        holder.a();

        b1_2 record = (b1_2) this.fourthRef;
        o0_2 owner = (o0_2) this.firstRef;
        record.i(owner);
        synchronized (output) {
            return output;
        }
    }

    public void readRowInto(m5.k_2 queue, HashMap output, Cursor cursor, m5.r_2 filter) {
        int progress = 0;
        byte[] blob = cursor.getBlob(progress++);
        int seconds = cursor.getInt(progress++);
        int nanos = cursor.getInt(progress++);
        boolean missingType = cursor.isNull(progress++);
        String path = cursor.getString(progress++);
        // The job gets the same output map the caller returns, so results land there, not in a
        // copy.
        p0_2 job = new p0_2(this, blob, seconds, nanos, missingType, path, filter, output);
        // A cursor holding exactly one row is decoded here on the calling thread. Otherwise the
        // row is handed to queue, and the caller calls queue.a() after closing its cursors and
        // before reading output.
        if (cursor.isFirst() && cursor.isLast()) {
            job.run();
        } else {
            queue.b(job);
        }
    }

    public r4.c_2 collectDocuments(Map raw, HashSet toSkip) {
        HashMap output = new HashMap();
        fillMissing(output, raw.keySet());
        r4.c_2 buffer = g5.g_2.a;
        Iterator walker = mergeDocuments(raw, output, toSkip).entrySet().iterator();
        while (walker.hasNext()) {
            Map.Entry entry = (Map.Entry) walker.next();
            buffer = buffer.m(((g5.h_2) entry.getKey()), ((f5.w_2) entry.getValue()).a);
        }
        return buffer;
    }

    /**
     * Loads overlays only for keys not already in accum.
     */
    public void fillMissing(Map accum, Set keys) {
        TreeSet missing = new TreeSet();
        for (g5.h_2 key : (Set<g5.h_2>) keys) {
            if (!accum.containsKey(key)) {
                missing.add(key);
            }
        }
        accum.putAll(((f5.b_2) this.thirdRef).e(missing));
    }

    /**
     * Applies every relevant layer in list order and accumulates each key's mask across layers.
     * Keys missing from raw are skipped. Keys are also grouped by the layer's a value.
     */
    public HashMap processInvalidations(Map raw) {
        ArrayList relevant = ((f5.u_2) this.secondRef).k(raw.keySet());
        HashMap localDocs = new HashMap();
        TreeMap inverted = new TreeMap();
        int cursor = 0;
        while (cursor < relevant.size()) {
            h5.i_2 layer = (h5.i_2) relevant.get(cursor);
            cursor += 1;
            HashSet wanted = (HashSet) layer.b();
            Iterator wd = wanted.iterator();
            while (wd.hasNext()) {
                g5.h_2 current = (g5.h_2) wd.next();
                g5.l_2 doc = (g5.l_2) raw.get(current);
                if (doc == null) {
                    continue;
                }
                h5.f_2 featureMask = h5.f_2.b;
                if (localDocs.containsKey(current)) {
                    featureMask = (h5.f_2) localDocs.get(current);
                }
                h5.f_2 updated = layer.a(doc, featureMask);
                localDocs.put(current, updated);

                int rank = layer.a;
                if (!inverted.containsKey(rank)) {
                    inverted.put(rank, new HashSet());
                }
                Set run = (Set) inverted.get(rank);
                run.add(current);
            }
        }
        HashSet grouped = new HashSet();
        // Ranks are walked highest first, and grouped ensures each key is written only once, under
        // its highest rank. For example, a key touched by layers ranked 3 and 5 is passed to
        // thirdRef only with rank 5.
        Iterator walker = inverted.descendingMap().entrySet().iterator();
        while (walker.hasNext()) {
            Map.Entry head = (Map.Entry) walker.next();
            HashMap processed = new HashMap();
            Set pending = (Set) head.getValue();
            Iterator trail = pending.iterator();
            while (trail.hasNext()) {
                g5.h_2 key = (g5.h_2) trail.next();
                if (grouped.contains(key)) {
                    continue;
                }
                g5.l_2 doc = (g5.l_2) raw.get(key);
                h5.f_2 seen = (h5.f_2) localDocs.get(key);
                h5.h_2 lastMut = h5.h_2.c(doc, seen);
                // Keys for which h5.h_2.c returns null are still marked as grouped, so lower ranks
                // do not revisit them.
                if (lastMut != null) {
                    processed.put(key, lastMut);
                }
                grouped.add(key);
            }
            f5.b_2 indexManager = (f5.b_2) this.thirdRef;
            Integer priority = (Integer) head.getKey();
            indexManager.a(priority, processed);
        }
        return localDocs;
    }

    @Override
    public void writeDocument(g5.l_2 doc, g5.o version) {
        // A zero read time is rejected, because the read-time cursor in queryDocuments orders rows
        // by this value.
        c3.g_2.C("Cannot add document to the RemoteDocumentCache with a read time of zero", !version.equals(g5.o.b));
        g5.h_2 key = doc.a;
        g4.p_2 stamp = version.a;
        l5.u_2 serializer = (l5.u_2) ((b1_2) this.secondRef).b;
        com.google.protobuf.c0_2 builder = k5.b_2.D();
        if (doc.e()) {
            com.google.protobuf.c0_2 subBuilder = k5.d.z();
            String path = serializer.q(key);
            subBuilder.d();
            k5.d.u((k5.d) subBuilder.b, path);
            z1_2 fields = l5.u_2.u(doc.c.a);
            subBuilder.d();
            k5.d.v((k5.d) subBuilder.b, fields);
            k5.d node = (k5.d) subBuilder.b();
            builder.d();
            k5.b_2.v((k5.b_2) builder.b, node);
        } else if (doc.d()) {
            com.google.protobuf.c0_2 subBuilder = i6.r_2.E();
            String path = serializer.q(key);
            subBuilder.d();
            i6.r_2.u((i6.r_2) subBuilder.b, path);

            Map overlay = doc.e.b().R().x();
            subBuilder.d();
            i6.r_2.v((i6.r_2) subBuilder.b).putAll(overlay);

            z1_2 setFields = l5.u_2.u(doc.c.a);
            subBuilder.d();
            i6.r_2.w((i6.r_2) subBuilder.b, setFields);

            i6.r_2 setNode = (i6.r_2) subBuilder.b();
            builder.d();
            k5.b_2.w((k5.b_2) builder.b, setNode);
        } else if (a0.i_2.b(doc.b, 4)) {
            com.google.protobuf.c0_2 subBuilder = k5.i_2.z();
            String path = serializer.q(key);
            subBuilder.d();
            k5.i_2.u((k5.i_2) subBuilder.b, path);
            z1_2 marker = l5.u_2.u(doc.c.a);
            subBuilder.d();
            k5.i_2.v((k5.i_2) subBuilder.b, marker);
            k5.i_2 tagged = (k5.i_2) subBuilder.b();
            builder.d();
            k5.b_2.x((k5.b_2) builder.b, tagged);
        } else {
            c3.g_2.p("Cannot encode invalid document %s", doc);
            throw null;
        }
        // The flag from doc.f is stored inside the protobuf, next to whichever document form was
        // chosen above.
        boolean sticky = a0.i_2.b(doc.f, 2);
        builder.d();
        k5.b_2.u((k5.b_2) builder.b, sticky);
        Object[] binds = new Object[6];
        com.google.protobuf.a_2 message = (k5.b_2) builder.b();
        o0_2 db = (o0_2) this.firstRef;
        binds[0] = a.a_2.B(key.a);
        // path_length is the segment count of the key. queryDocuments matches it against the
        // collection's segments plus one.
        binds[1] = key.a.a.size();
        binds[2] = stamp.a;
        binds[3] = stamp.b;
        f5.q0_2 typ = q0_2.a(doc);
        binds[4] = typ.a;
        binds[5] = message.d();
        // INSERT OR REPLACE keys on path, so rewriting a document overwrites the earlier row
        // instead of adding a second one.
        String insert = "INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, document_type, contents) VALUES (?, ?, ?, ?, ?, ?)";
        db.f0(insert, binds);
        ((f5.f_2) this.thirdRef).b(key.e());
    }

    @Override
    public void setLocalStore(f5.f_2 cache) {
        this.thirdRef = cache;
    }

    @Override
    public void f(com.google.android.gms.internal.firebase_auth_api.e0_2 callback) {
        // Kind 3 sends an enrollment request built from the session info. Other kinds withdraw the
        // enrollment through the accounts endpoint.
        switch (this.kind) {
            case 3: {
                n1_2 response = (n1_2) callback;
                String sessionInfo = response.b;
                com.google.android.gms.internal.firebase_auth_api.b1_2 request = new com.google.android.gms.internal.firebase_auth_api.b1_2((n4.e_2) this.secondRef, sessionInfo, (String) this.firstRef);
                com.google.android.gms.internal.firebase_auth_api.w_2 defaultHandle = (com.google.android.gms.internal.firebase_auth_api.w_2) this.thirdRef;
                ((n3_2) this.fourthRef).z(request, defaultHandle);
                break;
            }
            default: {
                n1_2 response = (n1_2) callback;
                String sessionInfo = response.b;
                a1_2 request = new a1_2(sessionInfo, (String) this.firstRef, (String) this.secondRef, 2);
                com.google.android.gms.internal.firebase_auth_api.f0_2 rpc = (com.google.android.gms.internal.firebase_auth_api.f0_2) ((n3_2) this.fourthRef).b;
                xa onSuccess = new xa(7, this, (com.google.android.gms.internal.firebase_auth_api.w_2) this.thirdRef);
                rpc.getClass();
                com.google.android.gms.internal.firebase_auth_api.b0_2 wrapper = rpc.b;
                z4_2.w(wrapper.f("/accounts/mfaEnrollment:withdraw", rpc.f), request, onSuccess, new com.google.android.gms.internal.firebase_auth_api.m2_2(), ((com.google.android.gms.internal.firebase_auth_api.d) wrapper.b));
                break;
            }
        }
    }

    @Override
    public void zza_2(String statusMessage) {
        switch (this.kind) {
            case 3: {
                Status status = a.a_2.Y(statusMessage);
                ((com.google.android.gms.internal.firebase_auth_api.w_2) this.thirdRef).a(status);
                break;
            }
            default: {
                Status failure = a.a_2.Y(statusMessage);
                ((com.google.android.gms.internal.firebase_auth_api.w_2) this.thirdRef).a(failure);
                break;
            }
        }
    }

    @Override
    public Object then(Task deliverable) {
        switch (this.kind) {
            case 26: {
                RecaptchaAction action = (RecaptchaAction) this.secondRef;
                FirebaseAuth auth = (FirebaseAuth) this.thirdRef;
                String cached = (String) this.firstRef;
                o4.b_2 finisher = (o4.b_2) this.fourthRef;
                // Kind 26: a successful first attempt passes through unchanged. Only an n4.j_2
                // whose code ends with MISSING_RECAPTCHA_TOKEN switches to the enterprise token
                // flow. Every other failure is logged and returned as is.
                if (deliverable.isSuccessful()) {
                    return Tasks.forResult(deliverable.getResult());
                } else {
                    Exception ex = deliverable.getException();
                    d2.v_2.g(ex);
                    SparseArray codes = com.google.android.gms.internal.firebase_auth_api.y.a;
                    boolean recoverable;
                    if (ex instanceof n4.j_2) {
                        recoverable = ((n4.j_2) (ex)).a.endsWith("MISSING_RECAPTCHA_TOKEN");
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
                        // Creates the y3.o lazily and assigns it under the auth lock.
                        if (auth.v() == null) {
                            y3.o root = new y3.o(auth.a, auth);
                            synchronized (auth) {
                                auth.l = root;
                            }
                        }
                        y3.o provider = auth.v();
                        Task enterpriseTask = provider.o(cached, Boolean.FALSE, action);
                        // The kind-27 continuation runs after the finisher. Its default branch
                        // retries once with a refreshed config.
                        Coordinator continuation = new Coordinator(cached, provider, action, finisher, 27);
                        Task withFinisher = enterpriseTask.continueWithTask(finisher);
                        Task resumed = withFinisher.continueWithTask(continuation);
                        return resumed;
                    }
                }
            }
            default:
                String cachedTenant = (String) this.firstRef;
                Task next = deliverable;
                if (!next.isSuccessful()) {
                    Exception ex = next.getException();
                    d2.v_2.g(ex);
                    SparseArray typed = com.google.android.gms.internal.firebase_auth_api.y.a;
                    boolean invalid;
                    if (ex instanceof n4.j_2) {
                        invalid = ((n4.j_2) ex).a.endsWith("INVALID_RECAPTCHA_TOKEN");
                    } else {
                        invalid = false;
                    }
                    // Only INVALID_RECAPTCHA_TOKEN triggers one refresh, requested with
                    // Boolean.TRUE. The refreshed task is returned without another continuation,
                    // so there is at most one retry. Any other outcome is returned unchanged.
                    if (invalid) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            String msg = "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + cachedTenant;
                            Log.i("RecaptchaCallWrapper", msg);
                        }
                        y3.o provider = (y3.o) this.secondRef;
                        Task refresh = provider.o(cachedTenant, Boolean.TRUE, (RecaptchaAction) this.thirdRef);
                        next = refresh.continueWithTask((o4.b_2) this.fourthRef);
                    }
                }
                return next;
        }
    }

    public void addFragment(g0.s_2 carrier) {
        List directory = (List) this.firstRef;
        // A carrier already in the list is reported and not added a second time. The check runs
        // outside the list's lock, while the add runs inside it.
        if (directory.contains(carrier)) {
            n2_2.p(carrier, "Fragment already added: ");
        } else {
            synchronized ((List) this.firstRef) {
                ((List) this.firstRef).add(carrier);
            }
            carrier.v = true;
        }
    }

    public ArrayList getActiveFragments() {
        ArrayList copy = new ArrayList();
        Map store = (HashMap) this.secondRef;
        Iterator values = store.values().iterator();
        while (values.hasNext()) {
            m0_2 entry = (m0_2) values.next();
            if (entry != null) {
                copy.add(entry);
            }
        }
        return copy;
    }

    public void addActiveFragment(m0_2 status) {
        g0.s_2 fragment = status.c;
        String id = fragment.e;
        Map map = (HashMap) this.secondRef;
        if (map.get(id) != null) {
            return;
        }
        map.put(fragment.e, status);
        if (h0_2.K(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public void removeActiveFragment(m0_2 state) {
        Map active = (HashMap) this.secondRef;
        g0.s_2 shown = state.c;
        if (shown.M) {
            ((j0_2) this.fourthRef).f(shown);
        }
        // The entry is cleared only if it is the same state instance. The key stays in the map
        // with a null value, which getFragmentList reports as null and getActiveFragments skips.
        if (active.get(shown.e) == state) {
            if (((m0_2) active.put(shown.e, null)) != null) {
                if (h0_2.K(2)) {
                    Log.v("FragmentManager", "Removed fragment from active set " + shown);
                }
            }
        }
    }

    public List copyFragments() {
        List current = (List) this.firstRef;
        // An empty list returns the shared immutable empty list without taking the lock. Otherwise
        // a snapshot is copied under the lock.
        if (current.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((List) this.firstRef) {
            ArrayList copy = new ArrayList((List) this.firstRef);
            return copy;
        }
    }

    /**
     * A null bundle removes the key. Either way the previous bundle, or null, is returned.
     */
    public Bundle setSavedBundle(String key, Bundle bundle) {
        HashMap bundles = (HashMap) this.thirdRef;
        if (bundle != null) {
            return (Bundle) bundles.put(key, bundle);
        }
        return (Bundle) bundles.remove(key);
    }

    public g0.s_2 findFragmentInHierarchy(String tag) {
        Map onStack = (HashMap) this.secondRef;
        for (m0_2 walk : (Collection<m0_2>) onStack.values()) {
            if (walk != null) {
                g0.s_2 node = walk.c;
                boolean match = tag.equals(node.e);
                if (!match) {
                    // When the tag does not match this fragment's e, the search continues in that
                    // fragment's own manager.
                    node = node.F.c.findFragmentInHierarchy(tag);
                }
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    public g0.s_2 findActiveFragment(String tag) {
        Map idx = (HashMap) this.secondRef;
        m0_2 status = (m0_2) idx.get(tag);
        if (status != null) {
            return status.c;
        }
        return null;
    }

    public ArrayList getFragmentList() {
        ArrayList known = new ArrayList();
        Map entries = (HashMap) this.secondRef;
        Iterator cursor = entries.values().iterator();
        while (cursor.hasNext()) {
            m0_2 record = (m0_2) cursor.next();
            if (record != null) {
                g0.s_2 fragment = record.c;
                known.add(fragment);
            } else {
                known.add(null);
            }
        }
        return known;
    }

    public void addCallback(m0.d listener) {
        LinkedHashSet listeners = (LinkedHashSet) this.fourthRef;
        // Only the first add of a listener registers it with secondRef, using priority -1.
        if (listeners.add(listener)) {
            ((m0.e_2) this.secondRef).a(this, listener, -1);
        }
    }

    public void addCallbackWithPriority(m0.h_2 callback, int priority) {
        // Only priorities 0 and 1 are accepted; any other value is reported and the callback is
        // not added.
        switch (priority) {
            case 0: case 1: break;
            default:
                String line = g5.k_2.e(priority, "Unsupported priority value: ");
                s7.m_2.l(line);
                return;
        }
        LinkedHashSet<m0.h_2> callbacks = (LinkedHashSet<m0.h_2>) this.fourthRef;
        m0.h_2 key = callback;
        if (callbacks.add(key)) {
            m0.e_2 holder = (m0.e_2) this.secondRef;
            holder.a(this, key, priority);
        }
    }

    public SpannableString buildSpannableText() {
        if ((String) this.firstRef == null) {
            return null;
        }
        SpannableString text = new SpannableString((String) this.firstRef);
        List attributes = (List) this.secondRef;
        if (attributes != null) {
            for (io.flutter.view.l_2 attribute : (List<io.flutter.view.l_2>) attributes) {
                // Attribute type 0 becomes a verbatim TtsSpan and type 1 a LocaleSpan over [a, b).
                // Other types add nothing.
                int type = a0.i_2.c(attribute.c);
                if (type == 0) {
                    text.setSpan(new TtsSpan.Builder<>("android.type.verbatim").build(), attribute.a, attribute.b, 0);
                } else if (type == 1) {
                    Locale locale = Locale.forLanguageTag(((io.flutter.view.j_2) attribute).d);
                    text.setSpan(new LocaleSpan(locale), attribute.a, attribute.b, 0);
                }
            }
        }
        String url = (String) this.fourthRef;
        // The URL span and the text-wide locale span cover the whole string, from 0 to its length.
        // An empty string is treated like null.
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

    public void handleOnBackStarted(m0.d trace, m0.b_2 root) {
        m0.e_2 node = (m0.e_2) this.secondRef;
        node.getClass();
        int token = node.g;
        // Acts only when node.g is 0, then sets it to -1, so a second start in the same gesture
        // does nothing. root == null only records the state.
        if (token == 0) {
            c.p_2 candidate = node.c(-1);
            node.f = candidate;
            node.g = -1;
            node.h = trace;
            if (root != null) {
                if (candidate != null) {
                    h0_2 manager = (h0_2) candidate.d.e;
                    if (h0_2.K(3)) {
                        Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + manager);
                    }
                    manager.x();
                    g0_2 next = new g0_2(manager);
                    boolean includeAll = false;
                    manager.y(next, includeAll);
                }
                m9.t_2 dispatcher = node.a;
                m0.g_2 shim = new m0.g_2(root);
                dispatcher.getClass();
                dispatcher.b(null, shim);
            }
        }
    }

    public void registerHandler(l7.b_2 responseType) {
        String method = (String) this.firstRef;
        m8.c_2 domain = (m8.c_2) this.fourthRef;
        boolean withRoute = domain != null;
        l7.f_2 strategy = (l7.f_2) this.secondRef;
        // With a domain, handlers register through k on that domain, otherwise through a. A null
        // responseType passes null options.
        if (withRoute) {
            l5.u_2 options = null;
            if (responseType != null) {
                options = new l5.u_2(1, this, responseType);
            }
            strategy.k(method, options, domain);
        } else {
            l5.u_2 options = null;
            if (responseType != null) {
                options = new l5.u_2(1, this, responseType);
            }
            strategy.a(method, options);
        }
    }

    public void sendMessage(Object message, l7.c_2 reply) {
        l7.f_2 messenger = (l7.f_2) this.secondRef;
        String channel = (String) this.firstRef;
        l7.m_2 codec = (l7.m_2) this.thirdRef;
        // Without a reply no wrapper is created, so the message is sent with a null callback.
        messenger.h(channel, codec.a(message), reply == null ? null : new l7.a_2(0, this, reply));
    }

    public void setPendingCallback(k1_2 target) {
        boolean preempt;
        // Only the first target is kept; later calls return early. The decision to dispatch is
        // made under the lock, but the dispatch itself runs outside it.
        synchronized ((Object) this.firstRef) {
            if (((k1_2) this.thirdRef) != null) {
                return;
            }
            this.thirdRef = target;
            HashSet buffer = (HashSet) this.secondRef;
            preempt = buffer.isEmpty();
        }
        if (preempt) {
            m2_2 owner = (m2_2) this.fourthRef;
            owner.F.e(target);
        }
    }

    public void onForeground() {
        String tag = "App has entered the foreground.";
        i6.f0_2.x(1, "AndroidConnectivityMonitor", tag);
        // Nothing is sent unless a connected active network exists.
        if (isNetworkConnected()) {
            notifyReachability(true);
        }
    }

    public void notifyReachability(boolean online) {
        ArrayList callbacks = (ArrayList) this.fourthRef;
        // Every hook runs while the callback list's lock is held.
        synchronized (callbacks) {
            ArrayList snapshot = (ArrayList) this.fourthRef;
            Iterator walk = snapshot.iterator();
            while (walk.hasNext()) {
                m5.l_2 hook = (m5.l_2) walk.next();
                boolean positive = online;
                l5.g_2 mark = positive ? l5.g_2.REACHABLE : l5.g_2.UNREACHABLE;
                hook.accept(mark);
            }
        }
    }

    public boolean isNetworkConnected() {
        Context ctx = (Context) this.firstRef;
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService("connectivity");
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // disconnected.
        boolean found = info != null;
        if (found && info.isConnected()) {
            return true;
        }
        return false;
    }

    public n5.n_2 buildRequest(Object meta) {
        n5.j_2 planner = (n5.j_2) this.fourthRef;
        n5.d gateway = (n5.d) this.secondRef;
        String path = (String) this.firstRef;
        // A String route takes precedence over a URL. When both are null, the error is reported
        // and null is returned.
        if (path != null) {
            URL raw = gateway.b(path);
            return gateway.c(raw, meta, planner);
        }
        URL sink = (URL) this.thirdRef;
        boolean endpointReady = sink != null;
        if (!endpointReady) {
            String msg = "Required value was null.";
            s7.m_2.g(msg);
            return null;
        }
        return gateway.c(sink, meta, planner);
    }

    public Task getTaskForRequest(Object channel) {
        n5.j_2 aggregator = (n5.j_2) this.fourthRef;
        n5.d bridge = (n5.d) this.secondRef;
        String route = (String) this.firstRef;
        Executor executor = bridge.a;
        // Both chains start from the task n5.d.j, and each step runs on bridge.a.
        if (route != null) {
            Task header = n5.d.j.getTask();
            n5.c_2 stage0 = new n5.c_2(bridge, aggregator, 1);
            Task base = header.continueWithTask(executor, (Continuation) stage0);
            d5.r_2 stage1 = new d5.r_2(bridge, route, channel, aggregator, 3);
            Task joined = base.continueWithTask(executor, (Continuation) stage1);
            joined.getClass();
            return joined;
        }
        URL path = (URL) this.thirdRef;
        path.getClass();
        Task fallback = n5.d.j.getTask();
        n5.c_2 direct = new n5.c_2(bridge, aggregator, 2);
        Task queued = fallback.continueWithTask(executor, (Continuation) direct);
        d5.r_2 call = new d5.r_2(bridge, path, channel, aggregator, 4);
        Task merged = queued.continueWithTask(executor, (Continuation) call);
        merged.getClass();
        return merged;
    }

    public o4.e_2 parseUserFromJson(JSONObject source) {
        Exception failure;
        try {
            String token = source.getString("cachedTokenState");
            String app = source.getString("applicationName");
            boolean anon = source.getBoolean("anonymous");
            String version = "2";
            String parsed = source.getString("version");
            if (parsed != null) {
                version = parsed;
            }
            JSONArray infos = source.getJSONArray("userInfos");
            int count = infos.length();
            // A user with no userInfos entries parses to null.
            if (count == 0) {
                return null;
            }
            ArrayList detailed = new ArrayList(count);
            for (int i = 0; i < count; ++i) {
                o4.p0_2 part = o4.p0_2.i(infos.getString(i));
                detailed.add(part);
            }
            g4.h_2 owner = g4.h_2.f(app);
            o4.e_2 record = new o4.e_2(owner, detailed);
            boolean hasToken = !TextUtils.isEmpty(token);
            if (hasToken) {
                n1_2 parsedToken = n1_2.i(token);
                record.a = parsedToken;
            }
            Boolean profile = Boolean.FALSE;
            // record.s is set to FALSE only for non-anonymous users; otherwise it stays untouched.
            if (!anon) {
                record.s = profile;
            }
            record.r = version;
            if (source.has("userMetadata")) {
                o4.f_2 metadata = o4.f_2.a(source.getJSONObject("userMetadata"));
                if (metadata != null) {
                    record.t = metadata;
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
                        Object proto = null;
                        // Factor ids other than phone or totp add a null entry, so the list keeps
                        // the same positions as the JSON array.
                        boolean phoneMatch = "phone".equals(idKey);
                        if (phoneMatch) {
                            n4.z_2 option = n4.z_2.l(entry);
                            proto = option;
                        }
                        boolean totpMatch = Objects.equals(idKey, "totp");
                        if (totpMatch) {
                            n4.c0_2 option = n4.c0_2.l(entry);
                            proto = option;
                        }
                        list.add(proto);
                    }
                    record.m(list);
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
                        n4.j0_2 desc = n4.j0_2.j(entry);
                        passkeys.add(desc);
                    }
                    record.x = passkeys;
                }
            }
            return record;
        } catch (JSONException e) {
            failure = e;
        } catch (ArrayIndexOutOfBoundsException e) {
            failure = e;
        } catch (IllegalArgumentException e) {
            failure = e;
        } catch (ji e) {
            failure = e;
        }
        g2.a_2 helper = (g2.a_2) this.fourthRef;
        Log.wtf(helper.b, failure);
        return null;
    }

    public n5_2 buildAesCtrHmacKey() {
        r5_2 params = (r5_2) this.firstRef;
        if (params == null) {
            String msg = "Cannot build without parameters";
            n5.a_2.g(msg);
            return null;
        }
        n3_2 enc = (n3_2) this.secondRef;
        if (enc == null) {
            String msg = "Cannot build without key material";
            n5.a_2.g(msg);
            return null;
        }
        n3_2 mac = (n3_2) this.thirdRef;
        if (mac == null) {
            String msg = "Cannot build without key material";
            n5.a_2.g(msg);
            return null;
        }
        int encSize = ((ii) enc.b).a.length;
        // Each key's length must equal the size declared in params, for AES and HMAC separately.
        if (params.a != encSize) {
            String msg = "AES key size mismatch";
            n5.a_2.g(msg);
            return null;
        }
        int macSize = ((ii) mac.b).a.length;
        if (params.b != macSize) {
            String msg = "HMAC key size mismatch";
            n5.a_2.g(msg);
            return null;
        }
        ii finalRef;
        // The ID requirement must match params.a(). An id is required exactly when the parameters
        // demand one.
        if (params.a() && ((Integer) this.fourthRef) == null) {
            String msg = "Cannot create key without ID requirement with parameters with ID requirement";
            n5.a_2.g(msg);
            return null;
        }
        if (!((r5_2) this.firstRef).a() && (Integer) this.fourthRef != null) {
            String msg = "Cannot create key with ID requirement with parameters without ID requirement";
            n5.a_2.g(msg);
            return null;
        }
        x4_2 variant = ((r5_2) this.firstRef).e;
        // The variant picks the output prefix: none for x4_2.s, or one derived from the id for
        // x4_2.r and x4_2.f.
        if (variant == x4_2.s) {
            ii skip = la.a;
            finalRef = skip;
        } else if (variant == x4_2.r) {
            ii keep = la.a((Integer) this.fourthRef);
            finalRef = keep;
        } else if (variant == x4_2.f) {
            ii prefix = la.b((Integer) this.fourthRef);
            finalRef = prefix;
        } else {
            String msg = "Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(variant));
            s7.m_2.n(msg);
            return null;
        }
        r5_2 peRef = (r5_2) this.firstRef;
        n3_2 encRef = (n3_2) this.secondRef;
        n3_2 macRef = (n3_2) this.thirdRef;
        Integer idRef = (Integer) this.fourthRef;
        return new n5_2(peRef, encRef, macRef, finalRef, idRef);
    }

    public y5_2 buildAesEaxParams() {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "Key size is not set";
            n5.a_2.g(msg);
            return null;
        }
        x4_2 variant = (x4_2) this.fourthRef;
        if (variant == null) {
            String msg = "Variant is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer ivBytes = (Integer) this.secondRef;
        if (ivBytes == null) {
            String msg = "IV size is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.thirdRef;
        if (tagBytes == null) {
            String msg = "Tag size is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer ivRef = (Integer) this.secondRef;
        Integer tagRef = (Integer) this.thirdRef;
        x4_2 varRef = (x4_2) this.fourthRef;
        return new y5_2(keyRef, ivRef, tagRef, varRef);
    }

    public u5_2 buildAesGcmParams() {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "Key size is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer ivBytes = (Integer) this.secondRef;
        if (ivBytes == null) {
            String msg = "IV size is not set";
            n5.a_2.g(msg);
            return null;
        }
        x4_2 variant = (x4_2) this.fourthRef;
        if (variant == null) {
            String msg = "Variant is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.thirdRef;
        if (tagBytes == null) {
            String msg = "Tag size is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer ivRef = (Integer) this.secondRef;
        Integer tagRef = (Integer) this.thirdRef;
        x4_2 varRef = (x4_2) this.fourthRef;
        return new u5_2(keyRef, ivRef, tagRef, varRef);
    }

    public r8_2 buildHpkeParameters() {
        q8_2 kem = (q8_2) this.firstRef;
        if (kem == null) {
            String msg = "HPKE KEM parameter is not set";
            n5.a_2.g(msg);
            return null;
        }
        o8_2 kdf = (o8_2) this.secondRef;
        if (kdf == null) {
            String msg = "HPKE KDF parameter is not set";
            n5.a_2.g(msg);
            return null;
        }
        n8_2 aead = (n8_2) this.thirdRef;
        if (aead == null) {
            String msg = "HPKE AEAD parameter is not set";
            n5.a_2.g(msg);
            return null;
        }
        p8_2 variant = (p8_2) this.fourthRef;
        if (variant == null) {
            String msg = "HPKE variant is not set";
            n5.a_2.g(msg);
            return null;
        }
        q8_2 kemRef = (q8_2) this.firstRef;
        o8_2 kdfRef = (o8_2) this.secondRef;
        n8_2 aeadRef = (n8_2) this.thirdRef;
        p8_2 varRef = (p8_2) this.fourthRef;
        return new r8_2(kemRef, kdfRef, aeadRef, varRef);
    }

    public ob buildHmacKey() throws GeneralSecurityException {
        Integer keyBytes = (Integer) this.firstRef;
        if (keyBytes == null) {
            String msg = "key size is not set";
            n5.a_2.g(msg);
            return null;
        }
        Integer tagBytes = (Integer) this.secondRef;
        if (tagBytes == null) {
            String msg = "tag size is not set";
            n5.a_2.g(msg);
            return null;
        }
        nb hash = (nb) this.thirdRef;
        if (hash == null) {
            String msg = "hash type is not set";
            n5.a_2.g(msg);
            return null;
        }
        mb variant = (mb) this.fourthRef;
        if (variant == null) {
            String msg = "variant is not set";
            n5.a_2.g(msg);
            return null;
        }
        int keyBytesPrimitive = ((Integer) this.firstRef).intValue();
        // The key must be at least 16 bytes. The tag must be at least 10 bytes and at most the
        // digest size: 20 for SHA1, 28 for SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512.
        if (keyBytesPrimitive < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.firstRef));
        }
        int tagBytesPrimitive = ((Integer) this.secondRef).intValue();
        nb tagHash = (nb) this.thirdRef;
        if (tagBytesPrimitive < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", (Integer) this.secondRef));
        }
        if (tagHash == nb.b) {
            if (tagBytesPrimitive > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", (Integer) this.secondRef));
            }
        } else if (tagHash == nb.c) {
            if (tagBytesPrimitive > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", (Integer) this.secondRef));
            }
        } else if (tagHash == nb.d) {
            if (tagBytesPrimitive > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", (Integer) this.secondRef));
            }
        } else if (tagHash == nb.e) {
            if (tagBytesPrimitive > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", (Integer) this.secondRef));
            }
        } else if (tagHash == nb.f) {
            if (tagBytesPrimitive > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", (Integer) this.secondRef));
            }
        } else {
            String msg = "unknown hash type; must be SHA256, SHA384 or SHA512";
            n5.a_2.g(msg);
            return null;
        }
        Integer keyRef = (Integer) this.firstRef;
        Integer tagRef = (Integer) this.secondRef;
        mb varRef = (mb) this.fourthRef;
        nb hashRef = (nb) this.thirdRef;
        return new ob(keyRef, tagRef, varRef, hashRef);
    }

    public void setKeySize(int keySizeInBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 6: {
                switch (keySizeInBytes) {
                    // Only AES key sizes of 16, 24 or 32 bytes are accepted; both branches behave
                    // the same.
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

    public void setIvSize(int ivSizeInBytes) throws GeneralSecurityException {
        switch (ivSizeInBytes) {
            // Only IVs of 12 or 16 bytes are accepted. The default set below is 12.
            case 12: case 16: break;
            default: {
                String msg = "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes";
                throw new GeneralSecurityException(String.format(msg, ivSizeInBytes));
            }
        }
        this.secondRef = ivSizeInBytes;
    }

    public void setDefaultIvSize() {
        this.secondRef = 12;
    }

    public void encryptAndStore(String alias, String payload) {
        l5.u_2 crypto = l5.u_2.A((Context) this.secondRef, (String) this.firstRef);
        d2.v_2.g(payload);
        String encoded = null;
        n3_2 handle = (n3_2) crypto.b;
        if (handle == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data");
        } else {
            try {
                synchronized (handle) {
                    q5.g_2 set = ((n3_2) crypto.b).v();
                    ea.u();
                    t4_2 cipher = (t4_2) set.T(ea.b, t4_2.class);
                    byte[] body = cipher.c(payload.getBytes(StandardCharsets.UTF_8), (byte[]) null);
                    // Flag 2 is Base64.NO_WRAP, so the stored value is one line without breaks.
                    encoded = Base64.encodeToString(body, 2);
                }
            } catch (GeneralSecurityException e) {
                w0.o("Exception encountered while encrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
            }
        }
        // If the keyset is missing or encryption fails, nothing is written, and any previous value
        // for alias stays.
        if (encoded != null) {
            String stored = "ENCRYPTED:".concat(encoded);
            ((SharedPreferences) this.thirdRef).edit().putString(alias, stored).apply();
        }
    }

    public String decryptStoredString(String alias) {
        String payload = ((SharedPreferences) this.thirdRef).getString(alias, null);
        if (payload == null) {
            return null;
        }
        // Values without the prefix are returned as stored, unencrypted.
        if (!payload.startsWith("ENCRYPTED:")) {
            return payload;
        }
        l5.u_2 crypto = l5.u_2.A((Context) this.secondRef, (String) this.firstRef);
        // Skips the 10 characters of "ENCRYPTED:".
        String material = payload.substring(10);
        n3_2 handle = (n3_2) crypto.b;
        if (handle == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to decrypt data");
            return null;
        } else {
            try {
                synchronized (handle) {
                    q5.g_2 set = ((n3_2) crypto.b).v();
                    ea.u();
                    t4_2 cipher = (t4_2) set.T(ea.b, t4_2.class);
                    byte[] body = cipher.b(Base64.decode(material, 2), null);
                    return new String(body, StandardCharsets.UTF_8);
                }
            } catch (GeneralSecurityException e) {
                w0.o("Exception encountered while decrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
                return null;
            } catch (IllegalArgumentException e) {
                w0.o("Exception encountered while decrypting bytes:\n", e.getMessage(), "FirebearStorageCryptoHelper");
                return null;
            }
        }
    }

    public File getNativeLibraryFile(Context context) {
        ((f1.h_2) this.secondRef).getClass();
        // mapLibraryName("flutter") gives "libflutter.so" on Android, placed in the app's private
        // "lib" directory.
        String libName = System.mapLibraryName("flutter");
        File dir = context.getDir("lib", 0);
        File lib = new File(dir, libName);
        return lib;
    }

    public boolean hasNetworkStatePermission(Context context) {
        // The permission result is checked once and cached as a Boolean; 0 is PERMISSION_GRANTED.
        if (((Boolean) this.thirdRef) == null) {
            int granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
            this.thirdRef = granted == 0;
        }
        if (!((Boolean) this.thirdRef).booleanValue()) {
            boolean logging = Log.isLoggable("FirebaseMessaging", 3);
            if (logging) {
                String tag2 = "FirebaseMessaging";
                String msg = "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest";
                Log.d(tag2, msg);
            }
        }
        return ((Boolean) this.thirdRef).booleanValue();
    }

    public boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.secondRef) == null) {
            int granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK");
            this.secondRef = granted == 0;
        }
        if (!((Boolean) this.secondRef).booleanValue()) {
            boolean logging = Log.isLoggable("FirebaseMessaging", 3);
            if (logging) {
                String tag2 = "FirebaseMessaging";
                String msg = "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest";
                Log.d(tag2, msg);
            }
        }
        return ((Boolean) this.secondRef).booleanValue();
    }

    public void logFormatted(String format, Object... args) {
        Locale root = Locale.US;
        // Formats with Locale.US so numbers do not follow the device locale. The text is forwarded
        // only when fourthRef is set.
        String formatted = String.format(root, format, args);
        if ((app.bridge.g_2) this.fourthRef != null) {
            FlutterJNI.a(formatted);
        }
    }
}
