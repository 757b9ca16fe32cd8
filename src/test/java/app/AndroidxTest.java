/*
 * Checks several Coordinator and MultiPlatformHandler roles against the Android framework under
 * Robolectric. Each test picks a role through the constructor arguments it passes. The tests cover
 * building a platform Notification from a NotificationBuilder, a fragment store's added and active
 * bookkeeping, and draining a host's pending action queue. They also cover back-callback
 * registration and gesture start, and relaying profile install results to a broadcast receiver.
 * Every test builds its own objects and asserts on the fields the role leaves behind.
 */
package app;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import backdispatch.BackCallbackRegistry;
import backdispatch.BackEvent;
import backdispatch.PriorityBackCallback;
import fragment.Fragment;
import fragment.FragmentManager;
import fragment.FragmentManagerViewModel;
import fragment.FragmentStateManager;
import hosting.HostState;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
    @Test
    public void buildsNotificationOnChannel() {
        notification.NotificationBuilder b = new notification.NotificationBuilder(RuntimeEnvironment.getApplication(), "chat");
        b.contentTitle = "Hi";
        b.contentText = "There";
        b.actions.add(new notification.NotificationAction(android.R.drawable.ic_menu_send, "Send", null));
        // Icon resource 0 is expected to give an action with no icon.
        b.actions.add(new notification.NotificationAction(0, "Skip", null));
        // Invisible actions must not reach n.actions; they are expected under the car extensions
        // bundle instead.
        b.invisibleActions.add(new notification.NotificationAction(0, "Hidden", null));
        b.extras = new Bundle();
        b.extras.putString("k", "v");
        b.people.add("mailto:a@b.c");
        // defaults and vibrate are set here so the test can show that the built notification ends
        // up with them cleared.
        b.notification.defaults = Notification.DEFAULT_ALL;
        b.notification.vibrate = new long[] {1, 2};
        // The constructor does the platform build setup; secondRef ends up holding the
        // Notification.Builder and fourthRef a separate extras bundle.
        Coordinator c = new Coordinator(b);
        Notification n = ((Notification.Builder) c.secondRef).build();
        assertEquals("chat", n.getChannelId());
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("There", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("v", n.extras.getString("k"));
        assertEquals(1, n.extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST).size());
        // Only the two visible actions are built; the hidden one is absent.
        assertEquals(2, n.actions.length);
        assertNotNull(n.actions[0].getIcon());
        assertNull(n.actions[1].getIcon());
        for (Notification.Action a : n.actions) {
            // Every built action carries both compat flags set to true, whether or not it has an
            // icon.
            assertTrue(a.getExtras().getBoolean("android.support.allowGeneratedReplies"));
            assertTrue(a.getExtras().getBoolean("android.support.action.showsUserInterface"));
        }
        // The hidden action must appear, keyed "0" under invisible_actions, in both the
        // notification's extras and the Coordinator's own bundle.
        for (Bundle extras : new Bundle[] {n.extras, (Bundle) c.fourthRef}) {
            Bundle hidden = extras.getBundle("android.car.EXTENSIONS").getBundle("invisible_actions").getBundle("0");
            assertEquals("Hidden", hidden.getCharSequence("title").toString());
        }
        // Sound, vibrate and defaults are all cleared, even though defaults was DEFAULT_ALL and a
        // vibrate pattern was set.
        assertNull(n.sound);
        assertNull(n.vibrate);
        assertEquals(0, n.defaults);
    }

    @Test
    public void fragmentStore() {
        // Kind 15 gives a Coordinator that acts as a fragment store.
        Coordinator store = new Coordinator(15);
        Fragment f = new Fragment();
        store.addFragment(f);
        assertTrue(f.added);
        // Adding the same fragment twice throws, and the added list keeps a single entry.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store.addFragment(f));
        assertEquals("Fragment already added: " + f, e.getMessage());
        assertEquals(Collections.singletonList(f), store.copyFragments());
        Fragment parent = new Fragment();
        Fragment child = new Fragment();
        FragmentStateManager gone = new FragmentStateManager(f);
        FragmentStateManager kept = new FragmentStateManager(parent);
        store.addActiveFragment(gone);
        store.addActiveFragment(kept);
        FragmentStateManager retained = new FragmentStateManager(child);
        child.retainInstance = true;
        // The child lives only in the parent's child store and is marked retained in that store's
        // view model.
        parent.childFragmentManager.fragmentStore.addActiveFragment(retained);
        ((FragmentManagerViewModel) parent.childFragmentManager.fragmentStore.fourthRef).retainedFragments.put(child.who, child);
        // The lookup descends into active fragments' child managers, so the child is found from
        // the outer store; an unknown who gives null.
        assertSame(child, store.findFragmentInHierarchy(child.who));
        assertNull(store.findFragmentInHierarchy("none"));
        // Removing a retained fragment's state manager also drops it from retainedFragments.
        parent.childFragmentManager.fragmentStore.removeActiveFragment(retained);
        assertTrue(((FragmentManagerViewModel) parent.childFragmentManager.fragmentStore.fourthRef).retainedFragments.isEmpty());
        assertNull(parent.childFragmentManager.fragmentStore.findActiveFragment(child.who));
        store.removeActiveFragment(gone);
        // After removing gone, the list still has two entries, one of them null: the removed slot
        // stays as null, while getActiveFragments lists only kept.
        List<Fragment> all = store.getFragmentList();
        assertEquals(2, all.size());
        assertTrue(all.contains(null));
        assertEquals(Collections.singletonList(kept), store.getActiveFragments());
        assertNull(store.findActiveFragment(f.who));
        assertSame(parent, store.findActiveFragment(parent.who));
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        // Each call returns the bundle previously stored under the key, and passing null removes
        // it. The sequence is null, then b1, then b2, then null again.
        assertNull(store.setSavedBundle("k", b1));
        assertSame(b1, store.setSavedBundle("k", b2));
        assertSame(b2, store.setSavedBundle("k", null));
        assertNull(store.setSavedBundle("k", null));
    }

    @Test
    public void flushQueueRunsPendingInOrder() {
        HostState host = new HostState();
        List<Integer> ran = new ArrayList<>();
        host.manager.enqueueAction(() -> ran.add(1), false);
        host.manager.enqueueAction(() -> ran.add(2), false);
        // Both actions queued with false run in enqueue order when the kind-0 handler flushes the
        // host's queue, and the queue ends empty.
        new MultiPlatformHandler(host, 0).flushQueue();
        assertEquals(Arrays.asList(1, 2), ran);
        assertTrue(host.manager.pendingActions.isEmpty());
    }

    @Test
    public void backDispatch() {
        Coordinator c = new Coordinator(new app.bridge.DocumentMatcher((Runnable) () -> {}, 0));
        // Built this way, the Coordinator exposes a BackCallbackRegistry through secondRef.
        BackCallbackRegistry reg = (BackCallbackRegistry) c.secondRef;
        backdispatch.BackCallback input = new backdispatch.BackCallback();
        c.addCallback(input);
        c.addCallback(input);
        // Adding the same input twice registers it once, at priority -1.
        assertEquals(1, reg.callbacks.size());
        assertEquals(-1, reg.callbacks.get(0).priority);
        // Priority 2 is refused with this message and nothing new is registered; 0 and 1 are
        // accepted below.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> c.addCallbackWithPriority(new PriorityBackCallback(), 2));
        assertEquals("Unsupported priority value: 2", e.getMessage());
        assertEquals(1, reg.callbacks.size());
        FragmentManager fm = new FragmentManager();
        PriorityBackCallback top = new PriorityBackCallback();
        top.fragmentManager = fm;
        c.addCallbackWithPriority(top, 0);
        PriorityBackCallback screen = new PriorityBackCallback();
        screen.fragmentManager = new FragmentManager();
        c.addCallbackWithPriority(screen, 1);
        BackEvent event = new BackEvent();
        // Starting a gesture activates the callback added with priority 0, records the input and
        // wraps the event in a BackStartedEvent.
        c.handleOnBackStarted(input, event);
        assertSame(top, reg.activeCallback.callback);
        assertSame(fm, reg.activeCallback.callback.fragmentManager);
        assertSame(input, reg.gestureInput);
        assertSame(event, ((backdispatch.BackStartedEvent) reg.eventState.value).event);
        // The start queued work on fm; running it prepares the back transition.
        fm.executePending();
        assertTrue(fm.backTransitionPrepared);
        // A second start during the same gesture is ignored: input and event stay the first ones
        // and fm gets nothing new queued.
        c.handleOnBackStarted(new backdispatch.BackCallback(), new BackEvent());
        assertSame(input, reg.gestureInput);
        assertSame(event, ((backdispatch.BackStartedEvent) reg.eventState.value).event);
        assertTrue(fm.pendingActions.isEmpty());
    }

    @Test
    public void installResultSetsCode() {
        ProfileInstallReceiver r = new ProfileInstallReceiver();
        // An ordered pending result lets the handler set result codes on the receiver.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiPlatformHandler h = new MultiPlatformHandler(r, 0);
        // This logs the compressed diagnostic first under the ProfileInstaller tag.
        h.onProfileCompressed();
        // A plain result code is stored and logged at debug level.
        h.onInstallResult(1, null);
        assertEquals(1, r.getResultCode());
        IOException io = new IOException("disk");
        // A code that comes with an exception is still stored, and it is logged at error level
        // with that exception attached.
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
