package app;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import g0.h0_2;
import g0.j0_2;
import g0.m0_2;
import g0.s_2;
import hosting.HostState;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import m0.b_2;
import m0.e_2;
import m0.h_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
    @Test
    public void buildsNotificationOnChannel() {
        l.g_2 b = new l.g_2(RuntimeEnvironment.getApplication(), "chat");
        b.e = "Hi";
        b.f = "There";
        b.b.add(new l.c_2(android.R.drawable.ic_menu_send, "Send", null));
        b.b.add(new l.c_2(0, "Skip", null));
        b.d.add(new l.c_2(0, "Hidden", null));
        b.n = new Bundle();
        b.n.putString("k", "v");
        b.t.add("mailto:a@b.c");
        b.s.defaults = Notification.DEFAULT_ALL;
        b.s.vibrate = new long[] {1, 2};
        Coordinator c = new Coordinator(b);
        Notification n = ((Notification.Builder) c.secondRef).build();
        assertEquals("chat", n.getChannelId());
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("There", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("v", n.extras.getString("k"));
        assertEquals(1, n.extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST).size());
        assertEquals(2, n.actions.length);
        assertNotNull(n.actions[0].getIcon());
        assertNull(n.actions[1].getIcon());
        for (Notification.Action a : n.actions) {
            assertTrue(a.getExtras().getBoolean("android.support.allowGeneratedReplies"));
            assertTrue(a.getExtras().getBoolean("android.support.action.showsUserInterface"));
        }
        for (Bundle extras : new Bundle[] {n.extras, (Bundle) c.fourthRef}) {
            Bundle hidden = extras.getBundle("android.car.EXTENSIONS").getBundle("invisible_actions").getBundle("0");
            assertEquals("Hidden", hidden.getCharSequence("title").toString());
        }
        assertNull(n.sound);
        assertNull(n.vibrate);
        assertEquals(0, n.defaults);
    }

    @Test
    public void fragmentStore() {
        Coordinator store = new Coordinator(15);
        s_2 f = new s_2();
        store.addFragment(f);
        assertTrue(f.v);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store.addFragment(f));
        assertEquals("Fragment already added: " + f, e.getMessage());
        assertEquals(Collections.singletonList(f), store.copyFragments());
        s_2 parent = new s_2();
        s_2 child = new s_2();
        m0_2 gone = new m0_2(f);
        m0_2 kept = new m0_2(parent);
        store.addActiveFragment(gone);
        store.addActiveFragment(kept);
        m0_2 retained = new m0_2(child);
        child.M = true;
        parent.F.c.addActiveFragment(retained);
        ((j0_2) parent.F.c.fourthRef).a.put(child.e, child);
        assertSame(child, store.findFragmentInHierarchy(child.e));
        assertNull(store.findFragmentInHierarchy("none"));
        parent.F.c.removeActiveFragment(retained);
        assertTrue(((j0_2) parent.F.c.fourthRef).a.isEmpty());
        assertNull(parent.F.c.findActiveFragment(child.e));
        store.removeActiveFragment(gone);
        List<s_2> all = store.getFragmentList();
        assertEquals(2, all.size());
        assertTrue(all.contains(null));
        assertEquals(Collections.singletonList(kept), store.getActiveFragments());
        assertNull(store.findActiveFragment(f.e));
        assertSame(parent, store.findActiveFragment(parent.e));
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        assertNull(store.setSavedBundle("k", b1));
        assertSame(b1, store.setSavedBundle("k", b2));
        assertSame(b2, store.setSavedBundle("k", null));
        assertNull(store.setSavedBundle("k", null));
    }

    @Test
    public void flushQueueRunsPendingInOrder() {
        HostState host = new HostState();
        List<Integer> ran = new ArrayList<>();
        host.manager.y(() -> ran.add(1), false);
        host.manager.y(() -> ran.add(2), false);
        new MultiPlatformHandler(host, 0).flushQueue();
        assertEquals(Arrays.asList(1, 2), ran);
        assertTrue(host.manager.a.isEmpty());
    }

    @Test
    public void backDispatch() {
        Coordinator c = new Coordinator(new app.bridge.n_2((Runnable) () -> {}, 0));
        e_2 reg = (e_2) c.secondRef;
        m0.d input = new m0.d();
        c.addCallback(input);
        c.addCallback(input);
        assertEquals(1, reg.b.size());
        assertEquals(-1, reg.b.get(0).b);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> c.addCallbackWithPriority(new h_2(), 2));
        assertEquals("Unsupported priority value: 2", e.getMessage());
        assertEquals(1, reg.b.size());
        h0_2 fm = new h0_2();
        h_2 top = new h_2();
        top.e = fm;
        c.addCallbackWithPriority(top, 0);
        h_2 screen = new h_2();
        screen.e = new h0_2();
        c.addCallbackWithPriority(screen, 1);
        b_2 event = new b_2();
        c.handleOnBackStarted(input, event);
        assertSame(top, reg.f.d);
        assertSame(fm, reg.f.d.e);
        assertSame(input, reg.h);
        assertSame(event, ((m0.g_2) reg.a.a).a);
        fm.executePending();
        assertTrue(fm.b);
        c.handleOnBackStarted(new m0.d(), new b_2());
        assertSame(input, reg.h);
        assertSame(event, ((m0.g_2) reg.a.a).a);
        assertTrue(fm.a.isEmpty());
    }

    @Test
    public void installResultSetsCode() {
        ProfileInstallReceiver r = new ProfileInstallReceiver();
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiPlatformHandler h = new MultiPlatformHandler(r, 0);
        h.onProfileCompressed();
        h.onInstallResult(1, null);
        assertEquals(1, r.getResultCode());
        IOException io = new IOException("disk");
        h.onInstallResult(7, io);
        assertEquals(7, r.getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(Log.ERROR, last.type);
        assertEquals("RESULT_IO_EXCEPTION", last.msg);
        assertSame(io, last.throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
    }
}
