/*
 * Tests the SQLite-backed remote document cache and the local view that applies overlays and
 * queued mutation batches on top of it. Before each test a new in-memory database backs the cache
 * Coordinator, which reports changes to the in-memory index manager. The view Coordinator joins
 * that cache with the mutation queue, the overlay cache and the index. Documents carry one integer
 * field n and read times in whole seconds. ns() reduces results to path-to-n maps so assertions
 * compare plain values.
 */
package app;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.bridge.LocalSerializer;
import app.bridge.Pipeline;
import app.core.Coordinator;
import java.util.*;
import model.*;
import model.DocumentKey;
import model.IndexOffset;
import model.MutableDocument;
import model.ResourcePath;
import model.SnapshotVersion;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    local.SQLitePersistence db;
    remote.RemoteSerializer ser = new remote.RemoteSerializer("projects/p/databases/d");
    Coordinator cache;
    local.MemoryIndexManager index = new local.MemoryIndexManager();
    local.MemoryMutationQueue queue = new local.MemoryMutationQueue();
    local.MemoryDocumentOverlayCache overlays = new local.MemoryDocumentOverlayCache();
    Coordinator view;
    /**
     * Offset at read time 0 with an empty key and batch id -1, used as the starting point for
     * whole-collection reads.
     */
    IndexOffset start = at(0, "");

    @Before
    public void open() throws Exception {
        db = new local.SQLitePersistence(SQLiteDatabase.create(null));
        cache = new Coordinator(db, new LocalSerializer(ser));
        // Hooks the index manager to the cache so written and deleted documents are reported to
        // it, as batches() checks.
        cache.setLocalStore(index);
        view = new Coordinator(cache, queue, overlays, index, 13);
    }

    @After
    public void close() { db.db.close(); }

    static DocumentKey key(String p) { return new DocumentKey(ResourcePath.fromString(p)); }
    static SnapshotVersion t(long s) { return new SnapshotVersion(new com.google.firebase.Timestamp(s, 0)); }
    static IndexOffset at(long s, String p) { return new IndexOffset(t(s), key(p), -1); }
    static FieldPathRef f(String s) { return new FieldPathRef(Arrays.asList(s)); }

    static DocumentData data(long n) {
        DocumentData d = new DocumentData();
        d.set(f("n"), ValueUtil.encodeValue(n));
        return d;
    }

    /**
     * The read time in seconds serves both as the version and as the read time. A value of 0 is
     * rejected, as zeroReadTime shows.
     */
    void put(String p, long n, long s) { cache.writeDocument(new MutableDocument(key(p), 2, t(s), data(n)), t(s)); }

    static Object n(MutableDocument d) { return d.data.getValue().getMapValue().getFieldsMap().get("n").value; }

    static query.Query query(String p, String group) { return new query.Query(ResourcePath.fromString(p), group, null, null, null, null, null, null); }

    // key path -> n of each document in the result
    static Map<String, Object> ns(Iterable<Map.Entry> docs) {
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry e : docs) out.put(e.getKey().toString(), n((MutableDocument) e.getValue()));
        return out;
    }

    static Map<String, Object> ns(Map m) { return ns(m.entrySet()); }

    Map<String, Object> local(query.QueryOrPipeline q) { return ns(view.getDocumentsForQuery(q, start, new local.QueryContext())); }

    static query.PipelineWrapper pipe(pipeline.PipelineStage stage) { return new query.PipelineWrapper(new Pipeline(null, null, new ArrayList(List.of(stage)), null)); }

    /**
     * Writes direct children a (n=1, t=10) and b (n=2, t=20), a nested rooms/a/msgs/m, and a
     * no-document rooms/c at t=15.
     */
    void rooms() {
        put("rooms/a", 1, 10);
        put("rooms/b", 2, 20);
        put("rooms/a/msgs/m", 3, 30);
        cache.writeDocument(MutableDocument.newNoDocument(key("rooms/c"), t(15)), t(15));
    }

    @Test
    public void remoteCache() {
        rooms();
        local.QueryContext ctx = new local.QueryContext();
        HashMap all = cache.getDocumentsMatchingQuery(new query.QueryWrapper(query("rooms", null)), start, Set.of(), ctx);
        // Only direct children that exist are returned: the nested msgs document and the
        // no-document c are left out. The context counts the 2 documents read.
        assertEquals(Map.of("rooms/a", 1L, "rooms/b", 2L), ns(all));
        assertEquals(t(20), ((MutableDocument) all.get(key("rooms/b"))).readTime);
        assertEquals(2, ctx.documentReadCount);
        // An offset at (10, rooms/a) excludes rooms/a itself, keeping only later entries.
        HashMap after = cache.getDocumentsMatchingQuery(new query.QueryWrapper(query("rooms", null)), at(10, "rooms/a"), Set.of(), null);
        assertEquals(Map.of("rooms/b", 2L), ns(after));
        MutableDocument c = cache.getDocument(key("rooms/c"));
        assertTrue(c.isNoDocument());
        assertEquals(t(15), c.readTime);
        // An absent key still yields a document, of type 1, rather than null.
        assertEquals(1, cache.getDocument(key("rooms/zz")).documentType);
        put("rooms/a", 5, 40);
        // Rewriting rooms/a replaces its row, so the table keeps four rows.
        assertEquals(4, DatabaseUtils.queryNumEntries(db.db, "remote_documents"));
        assertEquals(5L, n(cache.getDocument(key("rooms/a"))));
    }

    @Test
    public void readTimeCursor() {
        rooms();
        // rooms/a2 shares read time 10 with the offset but sorts after rooms/a, so the offset
        // orders by read time and then by key.
        put("rooms/a2", 4, 10);
        HashMap after = cache.getDocumentsMatchingQuery(new query.QueryWrapper(query("rooms", null)), at(10, "rooms/a"), Set.of(), null);
        assertEquals(Set.of(key("rooms/a2"), key("rooms/b")), after.keySet());
        // Untyped rows pass the SQL; the filter keeps the no-document only as a passed key.
        for (Set keys : List.of(Set.of(), Set.of(key("rooms/c")))) {
            // Reset on every pass because reading writes the type back for the rows it returns.
            // That is why, afterwards, three rows are type 2 again and only one stays NULL.
            db.db.execSQL("UPDATE remote_documents SET document_type = NULL");
            assertEquals(3 + keys.size(), cache.getDocumentsMatchingQuery(new query.QueryWrapper(query("rooms", null)), start, keys, null).size());
        }
        assertEquals(3, DatabaseUtils.queryNumEntries(db.db, "remote_documents", "document_type = 2"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.db, "remote_documents", "document_type IS NULL"));
    }

    @Test
    public void batches() {
        ArrayList keys = new ArrayList();
        for (int i = 0; i < 2000; i++) {
            keys.add(key("c/d" + i));
            if (i < 1000) put("c/d" + i, i, 1 + i);
        }
        // Looks up 1000 keys at once, then deletes all 2000, half of which were never written. The
        // delete leaves no rows and still reports every key to the index as a no-document.
        HashMap found = cache.getDocumentsByPath(keys.subList(0, 1000));
        assertEquals(1000, found.size());
        assertEquals(999L, n((MutableDocument) found.get(key("c/d999"))));
        cache.deleteDocuments(keys);
        assertEquals(0, DatabaseUtils.queryNumEntries(db.db, "remote_documents"));
        assertEquals(2000, index.indexedDocuments.size());
        assertTrue(((MutableDocument) index.indexedDocuments.get(key("c/d5"))).isNoDocument());
    }

    @Test
    public void collectionByReadTime() {
        put("rooms/r1/msgs/x", 1, 5);
        put("rooms/r2/msgs/y", 2, 3);
        put("rooms/r1/msgs/z", 3, 7);
        // Across parents, the two earliest read times win: y at 3 and x at 5, not z at 7. After
        // adding read times 851..1000, the offset at 10 skips x, y and z, leaving p149 at 851 and
        // p148 at 852.
        assertEquals(Map.of("rooms/r1/msgs/x", 1L, "rooms/r2/msgs/y", 2L), ns(cache.getDocumentsForCollection("msgs", start, 2)));
        for (int i = 0; i < 150; i++) put("rooms/p" + i + "/msgs/m", i, 1000 - i);
        assertEquals(Map.of("rooms/p149/msgs/m", 149L, "rooms/p148/msgs/m", 148L), ns(cache.getDocumentsForCollection("msgs", at(10, ""), 2)));
    }

    @Test
    public void zeroReadTime() {
        // The zero check fails as an AssertionError with this message, not as an exception.
        Throwable e = assertThrows(AssertionError.class, () -> put("rooms/a", 1, 0));
        assertEquals("Cannot add document to the RemoteDocumentCache with a read time of zero", e.getMessage());
    }

    /**
     * rooms/a is cached with n=1 and overlaid by a patch setting n=2 at batch 1. rooms/b exists
     * only as an overlay with n=3 at batch 2.
     */
    void overlaid() {
        put("rooms/a", 1, 10);
        overlays.saveOverlays(1, Map.of(key("rooms/a"), new mutation.PatchMutation(key("rooms/a"), data(2), new mutation.FieldMask(Set.of(f("n"))))));
        overlays.saveOverlays(2, Map.of(key("rooms/b"), new mutation.Mutation(key("rooms/b"), data(3))));
    }

    @Test
    public void localView() {
        overlaid();
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 3L), local(new query.QueryWrapper(query("rooms", null))));
        assertEquals(Map.of("rooms/a", 2L), local(new query.QueryWrapper(query("rooms/a", null))));
        // A later overlay whose mutation has null data removes rooms/a from the view.
        overlays.saveOverlays(3, Map.of(key("rooms/a"), new mutation.Mutation(key("rooms/a"), null)));
        assertEquals(Map.of(), local(new query.QueryWrapper(query("rooms/a", null))));
    }

    @Test
    public void groupsAndPipelines() {
        overlaid();
        put("rooms/r1/msgs/x", 4, 5);
        put("rooms/r2/msgs/y", 5, 6);
        Map<String, Object> msgs = Map.of("rooms/r1/msgs/x", 4L, "rooms/r2/msgs/y", 5L);
        assertEquals(msgs, local(new query.QueryWrapper(query("", "msgs"))));
        // A collection group under a non-root parent fails with an AssertionError.
        Throwable e = assertThrows(AssertionError.class, () -> local(new query.QueryWrapper(query("rooms", "msgs"))));
        assertEquals("Currently we only support collection group queries at the root.", e.getMessage());
        // Pipeline sources return the same documents as the matching queries. A DOCUMENTS source
        // picks the listed paths with overlays applied, and a DATABASE source is refused.
        assertEquals(msgs, local(pipe(new pipeline.CollectionGroupSource("msgs"))));
        assertEquals(local(new query.QueryWrapper(query("rooms", null))), local(pipe(new pipeline.CollectionSource(ResourcePath.fromString("rooms"), ser, pipeline.StageOptions.EMPTY))));
        assertEquals(Map.of("rooms/a", 2L, "rooms/r1/msgs/x", 4L), local(pipe(new pipeline.PipelineStage(pipeline.PipelineSourceType.DOCUMENTS, "rooms/a", "rooms/r1/msgs/x"))));
        e = assertThrows(IllegalArgumentException.class, () -> local(pipe(new pipeline.PipelineStage(pipeline.PipelineSourceType.DATABASE))));
        assertTrue(e.getMessage().startsWith("GetOverlaysForPipeline: Unrecognized pipeline source type"));
    }

    @Test
    public void recompute() {
        overlaid();
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 3L), ns(view.getLocalDocuments(List.of(key("rooms/a"), key("rooms/b")))));
        DocumentKey b = key("rooms/b");
        // b's overlay is dropped and two batches are queued: a set to 7 at batch 4 and a patch to
        // 8 at batch 6. Recomputing b applies them in batch order to get 8 and saves a new overlay
        // tagged with the largest batch id, 6.
        queue.queue.add(new mutation.MutationBatch(4, List.of(new mutation.Mutation(b, data(7)))));
        queue.queue.add(new mutation.MutationBatch(6, List.of(new mutation.PatchMutation(b, data(8), new mutation.FieldMask(Set.of(f("n")))))));
        overlays.overlays.remove(b);
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 8L), ns(view.collectDocuments(cache.getDocumentsByPath(List.of(key("rooms/a"), b)), new HashSet(Set.of(b)))));
        assertEquals(6, overlays.getOverlay(b).largestBatchId);
        assertEquals(8L, overlays.getOverlay(b).mutation.data.getValue().getMapValue().getFieldsMap().get("n").value);
    }
}
