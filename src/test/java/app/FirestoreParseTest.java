/*
 * Checks how MultiPlatformHandler turns user data into three parts: a parsed value, an optional
 * field mask and a list of field transforms. Error messages are compared as strings through Fails.
 * The static M is bound to database p2/d2 for the parsing tests. The last tests fill an
 * EngineHolder with queries, views and target resolutions, or with pending actions. They then
 * check the output key filter derived from that state and how setting a channel drains the queue.
 */
package app;

import static org.junit.Assert.*;

import app.bridge.*;
import core.EngineHolder;
import java.util.*;
import model.DatabaseRef;
import mutation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sync.*;

@RunWith(RobolectricTestRunner.class)
public class FirestoreParseTest {
  /**
   * Shared by the parsing tests. Its database p2/d2 is what document references are checked
   * against, so references built for p1/d1 fail.
   */
  static final MultiPlatformHandler M = new MultiPlatformHandler(new DatabaseRef("p2", "d2"), 3);

  /**
   * Pairs alternating arguments as key then value, keeping insertion order. An odd count throws on
   * the missing value.
   */
  static Map map(Object... kv) {
    Map m = new LinkedHashMap();
    for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
    return m;
  }

  /**
   * Sorted through a TreeSet so the mask compares independently of its own iteration order. A
   * parse that produced no mask makes this throw.
   */
  static String mask(ParsedData d) {
    Set s = new TreeSet();
    for (Object p : d.fieldMask.paths) s.add(p.toString());
    return s.toString();
  }

  static DocumentRef ref(String p, String d) {
    EngineHolder h = new EngineHolder();
    h.databaseRef = new DatabaseRef(p, d);
    return new DocumentRef("rooms/a", h);
  }

  @Test
  public void parseUpdateData() {
    ParsedData d = M.parseUpdateData(
        map("name", "Ada", "age", 36, "tags", Arrays.asList("x", "y"), "meta", map()));
    // The input order is name, age, tags, meta, yet the parsed value prints sorted by key, and the
    // empty nested map is kept.
    assertEquals("{age=36, meta={}, name=Ada, tags=[x, y]}", d.data.value.toString());
    assertTrue(d.fieldTransforms.isEmpty());
    assertNull(d.fieldMask);
    assertEquals("kind3", new MultiPlatformHandler("kind3", 3).toString());
  }

  @Test
  public void parseMergeData() {
    Map in = map("a", 1, "b", map("c", "x"), "t", new ServerTimestampSentinel());
    ParsedData d = M.parseMergeData(in, null);
    // With no explicit mask, the mask is built from leaf paths, so it holds b.c rather than b. The
    // server timestamp at t leaves the data for a single transform and is absent from the mask.
    assertEquals("{a=1, b={c=x}}", d.data.value.toString());
    assertEquals("[a, b.c]", mask(d));
    FieldTransformEntry t = (FieldTransformEntry) d.fieldTransforms.get(0);
    assertEquals(1, d.fieldTransforms.size());
    assertEquals("t", t.path.canonicalString());
    assertSame(ServerTimestampOp.INSTANCE, t.operation);
    Set m = new HashSet(Arrays.asList(FieldPathSpec.fromDotSeparated("a").internalPath,
        FieldPathSpec.fromDotSeparated("z").internalPath));
    // An explicit mask naming z, which the input lacks, is rejected with the field quoted.
    assertEquals("IllegalArgumentException: Field 'z' is specified in your field mask but not in your input data.",
        Fails.of(() -> M.parseMergeData(in, new FieldMaskSet(m))));
  }

  @Test
  public void parseFieldAndValues() {
    ParsedData d = M.parseFieldAndValues(
        new ArrayList(Arrays.asList("a.b", 5, "gone", new DeleteSentinel())));
    // The dotted key a.b nests into {a={b=5}}. The delete sentinel writes no data but still puts
    // gone in the mask.
    assertEquals("{a={b=5}}", d.data.value.toString());
    assertEquals("[a.b, gone]", mask(d));
    assertEquals("IllegalStateException: Expected fieldAndValues to contain an even number of elements",
        Fails.of(() -> M.parseFieldAndValues(new ArrayList(Arrays.asList("a")))));
    // Only the prefix is compared because the message continues after it. A delete sentinel nested
    // inside a map value is refused.
    assertTrue(Fails.of(() -> M.parseFieldAndValues(new ArrayList(Arrays.asList("a", map("b", new DeleteSentinel())))))
        .startsWith("IllegalArgumentException: FieldValue.delete() can only appear at the top level of your update data"));
    assertEquals("IllegalArgumentException: Invalid field path (a..b): it must not be empty, begin or end with '.', or contain '..'",
        Fails.of(() -> M.parseFieldAndValues(new ArrayList(Arrays.asList("a..b", new DeleteSentinel())))));
  }

  @Test
  public void transforms() {
    // Transform values leave the data empty and keep input order, so index 0 is n and index 1 is
    // l. The increment 5 is held as an INTEGER operand of 5L.
    ParsedData d = M.parseUpdateData(map("n", new IncrementValue(5),
        "l", new ArrayUnionValue(Arrays.asList("p", "q"))));
    assertEquals("{}", d.data.value.toString());
    NumericIncrementOp inc = (NumericIncrementOp) ((FieldTransformEntry) d.fieldTransforms.get(0)).operation;
    assertEquals(proto.ValueMessage.INTEGER, inc.operand.type);
    assertEquals(5L, inc.operand.value);
    ArrayUnionOp u = (ArrayUnionOp) ((FieldTransformEntry) d.fieldTransforms.get(1)).operation;
    assertEquals("[p, q]", u.elements.toString());
  }

  @Test
  public void arrays() {
    assertEquals("IllegalArgumentException: Nested arrays are not supported",
        Fails.of(() -> M.parseArrayElements(Arrays.asList(1, Arrays.asList(2)))));
    // parseArrayElements rejects a list inside a list, whereas parseNested with true returns [[1]]
    // unchanged.
    assertEquals("[[1]]", M.parseNested(true, Arrays.asList(Arrays.asList(1))).toString());
    assertEquals("IllegalArgumentException: FieldValue.arrayRemove() is not currently supported inside arrays",
        Fails.of(() -> M.parseUpdateData(map("l", Arrays.asList(new ArrayRemoveValue(Arrays.asList()))))));
  }

  @Test
  public void referencesAndTypes() {
    assertEquals("IllegalArgumentException: Document reference is for database p1/d1 but should be for database p2/d2 (found in field r)",
        Fails.of(() -> M.parseUpdateData(map("r", ref("p1", "d1")))));
    assertEquals("{r=projects/p2/databases/d2/documents/rooms/a}",
        M.parseUpdateData(map("r", ref("p2", "d2"))).data.value.toString());
    assertEquals("IllegalArgumentException: Arrays are not supported; use a List instead (found in field v)",
        Fails.of(() -> M.parseUpdateData(map("v", new int[] {1}))));
    assertEquals("IllegalArgumentException: Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: java.lang.String",
        Fails.of(() -> M.parseUpdateData("s")));
  }

  /**
   * Registers queries q0, q1 and so on under target, replacing any earlier list for that target. A
   * null entry registers its query without a view; otherwise the entry is split on commas into
   * that view's synced keys.
   */
  static SyncEngineState state(EngineHolder h, int target, String... keys) {
    SyncEngineState s = h.engineState();
    List qs = new ArrayList();
    for (int i = 0; i < keys.length; i++) {
      QuerySpec q = new QuerySpec("q" + i);
      qs.add(q);
      if (keys[i] == null) continue;
      QueryViewEntry e = new QueryViewEntry();
      for (String k : keys[i].split(",")) e.view.syncedKeys = e.view.syncedKeys.insert(k);
      s.viewsByQuery.put(q, e);
    }
    s.queriesByTarget.put(target, qs);
    return s;
  }

  @Test
  public void computeOutputFilter() {
    EngineHolder h = new EngineHolder();
    TargetResolution r = new TargetResolution("rooms/a");
    r.received = true;
    state(h, 1, "x").resolutionsByTarget.put(1, r);
    MultiPlatformHandler m = new MultiPlatformHandler(h, 0);
    // A received resolution makes rooms/a the whole filter even though the target's view holds x.
    // An unknown target 9 yields an empty filter.
    assertEquals("[rooms/a]", m.computeOutputFilter(1).backing.keySet().toString());
    assertTrue(m.computeOutputFilter(9).backing.isEmpty());
  }

  @Test
  public void computeOutputFilterUnion() {
    EngineHolder h = new EngineHolder();
    state(h, 2, "a,b", null, "b,c");
    // With no resolution the filter is the union of synced keys. Here a,b and b,c give [a, b, c]:
    // b is counted once and the view-less q1 is skipped.
    assertEquals("[a, b, c]",
        new MultiPlatformHandler(h, 0).computeOutputFilter(2).backing.keySet().toString());
  }

  @Test
  public void setChannel() {
    EngineHolder h = new EngineHolder();
    methodchannel.PlatformChannel ch = new methodchannel.PlatformChannel(null, "t", null);
    List seen = new ArrayList();
    for (int i = 0; i < 3; i++) {
      int n = i;
      h.pendingActions.add((tasks.PendingAction) () -> seen.add(n + ":" + (h.channel == ch)));
    }
    h.pendingResult = "r";
    new MultiPlatformHandler(h, 0).setChannel(ch);
    // Actions run in insertion order and each one already sees the new channel, so the channel is
    // set before the queue drains. Afterwards the queue is empty and the pending result is
    // cleared.
    assertEquals("[0:true, 1:true, 2:true]", seen.toString());
    assertTrue(h.pendingActions.isEmpty());
    assertNull(h.pendingResult);
  }
}
