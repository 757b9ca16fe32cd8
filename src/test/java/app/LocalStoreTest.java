package app;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.bridge.b1_2;
import app.bridge.r1_2;
import app.core.Coordinator;
import g5.*;
import java.util.*;
import model.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    f5.o0_2 db;
    l5.u_2 ser = new l5.u_2("projects/p/databases/d");
    Coordinator cache;
    f5.f_2 index = new f5.f_2();
    f5.u_2 queue = new f5.u_2();
    f5.b_2 overlays = new f5.b_2();
    Coordinator view;
    b_2 start = at(0, "");

    @Before
    public void open() throws Exception {
        db = new f5.o0_2(SQLiteDatabase.create(null));
        cache = new Coordinator(db, new b1_2(ser));
        cache.setLocalStore(index);
        view = new Coordinator(cache, queue, overlays, index, 13);
    }

    @After
    public void close() { db.a.close(); }

    static h_2 key(String p) { return new h_2(n_2.q(p)); }
    static o t(long s) { return new o(new g4.p_2(s, 0)); }
    static b_2 at(long s, String p) { return new b_2(t(s), key(p), -1); }
    static FieldPathRef f(String s) { return new FieldPathRef(Arrays.asList(s)); }

    static DocumentData data(long n) {
        DocumentData d = new DocumentData();
        d.set(f("n"), ValueUtil.encodeValue(n));
        return d;
    }

    void put(String p, long n, long s) { cache.writeDocument(new l_2(key(p), 2, t(s), data(n)), t(s)); }

    static Object n(l_2 d) { return d.e.b().R().x().get("n").value; }

    static d5.b0_2 query(String p, String group) { return new d5.b0_2(n_2.q(p), group, null, null, null, null, null, null); }

    // key path -> n of each document in the result
    static Map<String, Object> ns(Iterable<Map.Entry> docs) {
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry e : docs) out.put(e.getKey().toString(), n((l_2) e.getValue()));
        return out;
    }

    static Map<String, Object> ns(Map m) { return ns(m.entrySet()); }

    Map<String, Object> local(d5.f0_2 q) { return ns(view.getDocumentsForQuery(q, start, new a7.c0_2())); }

    static d5.d0_2 pipe(i5.n0_2 stage) { return new d5.d0_2(new r1_2(null, null, new ArrayList(List.of(stage)), null)); }

    void rooms() {
        put("rooms/a", 1, 10);
        put("rooms/b", 2, 20);
        put("rooms/a/msgs/m", 3, 30);
        cache.writeDocument(l_2.i(key("rooms/c"), t(15)), t(15));
    }

    @Test
    public void remoteCache() {
        rooms();
        a7.c0_2 ctx = new a7.c0_2();
        HashMap all = cache.getDocumentsMatchingQuery(new d5.e0_2(query("rooms", null)), start, Set.of(), ctx);
        assertEquals(Map.of("rooms/a", 1L, "rooms/b", 2L), ns(all));
        assertEquals(t(20), ((l_2) all.get(key("rooms/b"))).d);
        assertEquals(2, ctx.b);
        HashMap after = cache.getDocumentsMatchingQuery(new d5.e0_2(query("rooms", null)), at(10, "rooms/a"), Set.of(), null);
        assertEquals(Map.of("rooms/b", 2L), ns(after));
        l_2 c = cache.getDocument(key("rooms/c"));
        assertTrue(c.e());
        assertEquals(t(15), c.d);
        assertEquals(1, cache.getDocument(key("rooms/zz")).b);
        put("rooms/a", 5, 40);
        assertEquals(4, DatabaseUtils.queryNumEntries(db.a, "remote_documents"));
        assertEquals(5L, n(cache.getDocument(key("rooms/a"))));
    }

    @Test
    public void readTimeCursor() {
        rooms();
        put("rooms/a2", 4, 10);
        HashMap after = cache.getDocumentsMatchingQuery(new d5.e0_2(query("rooms", null)), at(10, "rooms/a"), Set.of(), null);
        assertEquals(Set.of(key("rooms/a2"), key("rooms/b")), after.keySet());
        // Untyped rows pass the SQL; the filter keeps the no-document only as a passed key.
        for (Set keys : List.of(Set.of(), Set.of(key("rooms/c")))) {
            db.a.execSQL("UPDATE remote_documents SET document_type = NULL");
            assertEquals(3 + keys.size(), cache.getDocumentsMatchingQuery(new d5.e0_2(query("rooms", null)), start, keys, null).size());
        }
        assertEquals(3, DatabaseUtils.queryNumEntries(db.a, "remote_documents", "document_type = 2"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.a, "remote_documents", "document_type IS NULL"));
    }

    @Test
    public void batches() {
        ArrayList keys = new ArrayList();
        for (int i = 0; i < 2000; i++) {
            keys.add(key("c/d" + i));
            if (i < 1000) put("c/d" + i, i, 1 + i);
        }
        HashMap found = cache.getDocumentsByPath(keys.subList(0, 1000));
        assertEquals(1000, found.size());
        assertEquals(999L, n((l_2) found.get(key("c/d999"))));
        cache.deleteDocuments(keys);
        assertEquals(0, DatabaseUtils.queryNumEntries(db.a, "remote_documents"));
        assertEquals(2000, index.d.size());
        assertTrue(((l_2) index.d.get(key("c/d5"))).e());
    }

    @Test
    public void collectionByReadTime() {
        put("rooms/r1/msgs/x", 1, 5);
        put("rooms/r2/msgs/y", 2, 3);
        put("rooms/r1/msgs/z", 3, 7);
        assertEquals(Map.of("rooms/r1/msgs/x", 1L, "rooms/r2/msgs/y", 2L), ns(cache.getDocumentsForCollection("msgs", start, 2)));
        for (int i = 0; i < 150; i++) put("rooms/p" + i + "/msgs/m", i, 1000 - i);
        assertEquals(Map.of("rooms/p149/msgs/m", 149L, "rooms/p148/msgs/m", 148L), ns(cache.getDocumentsForCollection("msgs", at(10, ""), 2)));
    }

    @Test
    public void zeroReadTime() {
        Throwable e = assertThrows(AssertionError.class, () -> put("rooms/a", 1, 0));
        assertEquals("Cannot add document to the RemoteDocumentCache with a read time of zero", e.getMessage());
    }

    void overlaid() {
        put("rooms/a", 1, 10);
        overlays.a(1, Map.of(key("rooms/a"), new h5.o(key("rooms/a"), data(2), new h5.f_2(Set.of(f("n"))))));
        overlays.a(2, Map.of(key("rooms/b"), new h5.h_2(key("rooms/b"), data(3))));
    }

    @Test
    public void localView() {
        overlaid();
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 3L), local(new d5.e0_2(query("rooms", null))));
        assertEquals(Map.of("rooms/a", 2L), local(new d5.e0_2(query("rooms/a", null))));
        overlays.a(3, Map.of(key("rooms/a"), new h5.h_2(key("rooms/a"), null)));
        assertEquals(Map.of(), local(new d5.e0_2(query("rooms/a", null))));
    }

    @Test
    public void groupsAndPipelines() {
        overlaid();
        put("rooms/r1/msgs/x", 4, 5);
        put("rooms/r2/msgs/y", 5, 6);
        Map<String, Object> msgs = Map.of("rooms/r1/msgs/x", 4L, "rooms/r2/msgs/y", 5L);
        assertEquals(msgs, local(new d5.e0_2(query("", "msgs"))));
        Throwable e = assertThrows(AssertionError.class, () -> local(new d5.e0_2(query("rooms", "msgs"))));
        assertEquals("Currently we only support collection group queries at the root.", e.getMessage());
        assertEquals(msgs, local(pipe(new i5.j_2("msgs"))));
        assertEquals(local(new d5.e0_2(query("rooms", null))), local(pipe(new i5.k_2(n_2.q("rooms"), ser, i5.x_2.b))));
        assertEquals(Map.of("rooms/a", 2L, "rooms/r1/msgs/x", 4L), local(pipe(new i5.n0_2(d5.a0_2.DOCUMENTS, "rooms/a", "rooms/r1/msgs/x"))));
        e = assertThrows(IllegalArgumentException.class, () -> local(pipe(new i5.n0_2(d5.a0_2.DATABASE))));
        assertTrue(e.getMessage().startsWith("GetOverlaysForPipeline: Unrecognized pipeline source type"));
    }

    @Test
    public void recompute() {
        overlaid();
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 3L), ns(view.getLocalDocuments(List.of(key("rooms/a"), key("rooms/b")))));
        h_2 b = key("rooms/b");
        queue.a.add(new h5.i_2(4, List.of(new h5.h_2(b, data(7)))));
        queue.a.add(new h5.i_2(6, List.of(new h5.o(b, data(8), new h5.f_2(Set.of(f("n")))))));
        overlays.c.remove(b);
        assertEquals(Map.of("rooms/a", 2L, "rooms/b", 8L), ns(view.collectDocuments(cache.getDocumentsByPath(List.of(key("rooms/a"), b)), new HashSet(Set.of(b)))));
        assertEquals(6, overlays.s(b).a);
        assertEquals(8L, overlays.s(b).b.b.b().R().x().get("n").value);
    }
}
