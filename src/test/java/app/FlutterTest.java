/*
 * Exercises the Flutter engine glue reached through MultiPlatformHandler and Coordinator under
 * Robolectric. It covers channels on a MessengerSource, text-input editing and cursor rectangles,
 * pointer icons, process-text and sensitive-content method calls, spannable accessibility text,
 * message echo with an optional task queue, the native library path and logging. Replies land in
 * the static out field, which res() resets and call() returns, so each check reads the most recent
 * reply synchronously. The Imm shadow counts input restarts.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import engine.MessengerSource;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import platform.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlutterTest.Imm.class)
public class FlutterTest {
  /**
   * Robolectric shadow that counts restartInput calls in the static restarts field instead of
   * restarting. The count persists across calls, so a test zeroes it before measuring.
   */
  @Implements(InputMethodManager.class)
  public static class Imm extends ShadowInputMethodManager {
    static int restarts;

    @Implementation
    protected void restartInput(View v) {
      restarts++;
    }
  }

  static Context ctx() {
    return RuntimeEnvironment.getApplication();
  }

  static Object out;

  /**
   * Each new result first resets out to none. Then success stores the value, error stores
   * code:message, and notImplemented stores NI.
   */
  static ChannelResult res() {
    out = "none";
    return new ChannelResult() {
      public void success(Object r) { out = r; }
      public void error(String c, String m, Object d) { out = c + ":" + m; }
      public void notImplemented() { out = "NI"; }
    };
  }

  /**
   * Encodes the method name with a null argument, sends it and returns out. out holds this reply
   * only if the messenger answers before send returns.
   */
  static Object call(MessengerSource ms, String ch, channels.StandardMessageFormat codec, String method) {
    ms.send(ch, codec.encodeMessage(Arrays.asList(method, null)), r -> out = codec.decodeMessage((java.nio.ByteBuffer) r));
    return out;
  }

  static EditingState st(String t, int s, int e) {
    EditingState o = new EditingState();
    o.text = t;
    o.composingStart = s;
    o.composingEnd = e;
    return o;
  }

  @Test
  public void channelsOnMessenger() {
    MessengerSource ms = new MessengerSource();
    // A handler built from the messenger with 15 exposes a Coordinator holding the name
    // flutter/system, the messenger and the JSON codec.
    Coordinator sys = ((messaging.BasicChannel) new MultiPlatformHandler(ms, 15).target).channel;
    assertEquals("flutter/system", sys.firstRef);
    assertSame(channels.JsonMessageFormat.INSTANCE, sys.thirdRef);
    assertSame(ms, sys.secondRef);
    new MultiPlatformHandler(ms, 0);
    assertEquals(Arrays.asList((Object) null), call(ms, "flutter/navigation", channels.JsonMessageFormat.INSTANCE, "pushRoute"));
    // The keyboard reply reads target at call time, so replacing target with {4=97} changes the
    // next answer. An unknown method decodes to null.
    MultiPlatformHandler kb = new MultiPlatformHandler(ms);
    channels.StandardMessageFormat std = channels.StandardMethodFormat.INSTANCE.codec;
    assertEquals(Arrays.asList(new HashMap()), call(ms, "flutter/keyboard", std, "getKeyboardState"));
    kb.target = Collections.singletonMap(4L, 97L);
    assertEquals(Arrays.asList(kb.target), call(ms, "flutter/keyboard", std, "getKeyboardState"));
    assertNull(call(ms, "flutter/keyboard", std, "other"));
  }

  @Test
  public void textInputEditing() {
    TextInputPlugin ti = new TextInputPlugin(new View(ctx()));
    MultiPlatformHandler m = new MultiPlatformHandler(ti, 0);
    ListenableEditingState old = ti.editable;
    ti.lastClientRect = new Rect();
    InputConfiguration cfg = new InputConfiguration();
    // Attaching replaces the editable with a fresh one that has no state and moves the plugin's
    // listener from the old editable to the new one. It also clears the cached client rect.
    m.attachEditing(7, cfg);
    assertEquals(7, ti.inputTarget.id);
    assertSame(cfg, ti.configuration);
    assertNotSame(old, ti.editable);
    assertNull(ti.editable.state);
    assertFalse(old.listeners.contains(ti));
    assertTrue(ti.editable.listeners.contains(ti));
    assertNull(ti.lastClientRect);
    Imm.restarts = 0;
    // Going from no state to abc, and then changing the composed text from abc to abd, each
    // restart input. xabd composes abd again at 1..4, so no restart follows although the offsets
    // moved, yet the new state is still stored.
    m.updateEditingValue(st("abc", 0, 3));
    m.updateEditingValue(st("abd", 0, 3));
    assertEquals(2, Imm.restarts);
    EditingState moved = st("xabd", 1, 4);
    m.updateEditingValue(moved);
    assertEquals(2, Imm.restarts);
    assertSame(moved, ti.editable.state);
    ctx().getResources().getDisplayMetrics().density = 2.5f;
    double[] mat = new double[16];
    mat[0] = mat[5] = mat[10] = mat[15] = 1;
    mat[12] = 10;
    mat[13] = 20;
    // The density is 2.5 and the translation is (10, 20). The 40.1 by 10 box maps to left 25, top
    // 50 and bottom 75, with the right edge rounded up from 125.25 to 126.
    m.applyViewportRect(40.1, 10, mat);
    assertEquals(new Rect(25, 50, 126, 75), ti.lastClientRect);
    mat[12] = mat[13] = 0;
    mat[15] = 2;
    // Setting w to 2 halves the box before scaling: 20.05 by 5 becomes 50.125 by 12.5, rounded up
    // to 51 by 13.
    m.applyViewportRect(40.1, 10, mat);
    assertEquals(new Rect(0, 0, 51, 13), ti.lastClientRect);
  }

  @Test
  public void pointerIconByName() {
    ui.RenderView v = new ui.RenderView(ctx());
    MultiPlatformHandler m = new MultiPlatformHandler(new mouse.CursorController(v), 0);
    String[] names = {"text", "resizeDownLeft", "resizeUpLeft", "sparkle"};
    int[] types = {1008, 1016, 1017, 1000};
    for (int i = 0; i < 4; i++) {
      // The name is the assertion message, so a mismatch reports which name failed. The unknown
      // name sparkle still yields type 1000.
      m.setPointerIconByName(names[i]);
      assertEquals(names[i], types[i], v.getPointerIcon().getType());
    }
  }

  @Test
  public void processTextCalls() {
    processtext.ProcessTextChannelState s = new processtext.ProcessTextChannelState();
    List<Object> got = new ArrayList<>();
    s.handler = new processtext.TextActionHandler() {
      public Map queryTextActions() {
        // Answers only before any action has run; afterwards it throws, and the handler reports
        // that as code error with the exception's message.
        if (got.isEmpty()) return Collections.singletonMap("id1", "Translate");
        throw new IllegalStateException("boom");
      }
      public void processTextAction(String id, String text, boolean ro, ChannelResult r) {
        got.addAll(Arrays.asList(id, text, ro));
        r.success("done");
      }
    };
    MultiPlatformHandler m = new MultiPlatformHandler(s, 13);
    m.onMethodCall(new ChannelCall("ProcessText.queryTextActions", null), res());
    assertEquals(Collections.singletonMap("id1", "Translate"), out);
    m.onMethodCall(new ChannelCall("ProcessText.processTextAction", new ArrayList<>(Arrays.asList("id1", "hi", true))), res());
    // Arguments arrive in list order as id, text and the read-only flag, and the action's own
    // success value reaches the caller.
    assertEquals(Arrays.asList("id1", "hi", true), got);
    assertEquals("done", out);
    m.onMethodCall(new ChannelCall("ProcessText.other", null), res());
    assertEquals("NI", out);
    m.onMethodCall(new ChannelCall("ProcessText.queryTextActions", null), res());
    assertEquals("error:boom", out);
  }

  @Test
  public void sensitiveContentCalls() {
    View v = new View(ctx());
    sensitive.SensitiveContentState s = new sensitive.SensitiveContentState();
    s.delegate = new com.google.android.gms.common.api.internal.ParseAccumulator(v);
    MultiPlatformHandler m = new MultiPlatformHandler(s, 14);
    v.setContentSensitivity(2);
    m.onMethodCall(new ChannelCall("SensitiveContent.getContentSensitivity", null), res());
    assertEquals(2, out);
    // Setting a known level replies with null and applies it to the view. 7 is rejected with an
    // error naming the index.
    m.onMethodCall(new ChannelCall("SensitiveContent.setContentSensitivity", 1), res());
    assertNull(out);
    assertEquals(1, v.getContentSensitivity());
    m.onMethodCall(new ChannelCall("SensitiveContent.setContentSensitivity", 7), res());
    assertEquals("error:contentSensitivityIndex 7 not known to the SensitiveContentChannel.", out);
    m.onMethodCall(new ChannelCall("SensitiveContent.isSupported", null), res());
    assertEquals(true, out);
  }

  @Test
  public void spannableText() {
    io.flutter.view.StringAttribute spell = new io.flutter.view.StringAttribute();
    spell.end = 5;
    spell.type = 1;
    io.flutter.view.LocaleStringAttribute fr = new io.flutter.view.LocaleStringAttribute();
    fr.start = 6;
    fr.end = 11;
    fr.type = 2;
    fr.locale = "fr";
    // Spans come out in this order: attribute spans, then the URL, then a whole-text locale from
    // the third argument. The type 1 attribute becomes a verbatim TtsSpan over 0..5 and the fr
    // attribute a LocaleSpan over 6..11.
    SpannableString s = new Coordinator("Hello world", Arrays.asList(spell, fr), "de", "https://x.y", 0).buildSpannableText();
    Object[] sp = s.getSpans(0, 11, Object.class);
    assertEquals(4, sp.length);
    assertEquals("android.type.verbatim", ((TtsSpan) sp[0]).getType());
    assertEquals(5, s.getSpanEnd(sp[0]));
    assertEquals("fr", ((LocaleSpan) sp[1]).getLocale().getLanguage());
    assertEquals(6, s.getSpanStart(sp[1]));
    assertEquals("https://x.y", ((URLSpan) sp[2]).getURL());
    assertEquals("de", ((LocaleSpan) sp[3]).getLocale().getLanguage());
    assertEquals(11, s.getSpanEnd(sp[3]));
    assertNull(new Coordinator(null, null, null, null, 0).buildSpannableText());
  }

  @Test
  public void echoChannel() {
    // The loop runs once without a queue and once with a queue that sets out to queued before
    // running the task. The echoed out therefore shows which path handled the message.
    for (engine.TaskQueue q : new engine.TaskQueue[] {null, new engine.TaskQueue(r -> { out = "queued"; r.run(); })}) {
      Coordinator c = new Coordinator(new MessengerSource(), "app/echo", new channels.StandardMessageFormat(), q);
      c.registerHandler((msg, reply) -> reply.reply(Arrays.asList(msg, out)));
      out = "direct";
      List<Object> got = new ArrayList<>();
      c.sendMessage(3L, got::add);
      assertEquals(Arrays.asList(Arrays.asList(3L, q == null ? "direct" : "queued")), got);
    }
  }

  @Test
  public void nativeLibraryAndLog() {
    assertEquals(new File(ctx().getDir("lib", 0), "libflutter.so"), new Coordinator(16).getNativeLibraryFile(ctx()));
    // With a null fourth argument nothing is logged under flutter. With a ThrowHelpers there, %d
    // items with 3 is logged as 3 items.
    new Coordinator(null, null, null, null, 0).logFormatted("%d items", 3);
    assertTrue(ShadowLog.getLogsForTag("flutter").isEmpty());
    new Coordinator(null, null, null, new app.bridge.ThrowHelpers(), 0).logFormatted("%d items", 3);
    assertEquals("3 items", ShadowLog.getLogsForTag("flutter").get(0).msg);
  }
}
