/*
 * Runs a chain of jobs under Robolectric as a caller would, each feeding the next. A
 * MultiPlatformHandler parses a merge map, and the parsed data is written to a remote-document
 * cache on an in-memory SQLite database and read back. A local-documents view built over that
 * cache then returns the same document, and a notification is built from a compat builder. The
 * database is closed at the end.
 */
package example;

import android.app.Notification;
import android.database.sqlite.SQLiteDatabase;
import app.bridge.LocalSerializer;
import app.bridge.MultiPlatformHandler;
import app.core.Coordinator;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's example: a few jobs run as a caller would, printing what they return.
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
  @Test
  public void run() throws Exception {
    MultiPlatformHandler parser = new MultiPlatformHandler(new model.DatabaseRef("p", "d"), 0);
    sync.ParsedData parsed = parser.parseMergeData(Map.of("name", "Ada", "tags", List.of("x")), null);
    System.out.println("parsed: " + parsed.data.value + " mask " + parsed.fieldMask.paths);

    // SQLiteDatabase.create(null) opens a database held in memory, closed at the end of the run.
    local.SQLitePersistence db = new local.SQLitePersistence(SQLiteDatabase.create(null));
    Coordinator cache = new Coordinator(db, new LocalSerializer(new remote.RemoteSerializer("projects/p/databases/d")));
    cache.setLocalStore(new local.MemoryIndexManager());
    model.DocumentKey key = new model.DocumentKey(model.ResourcePath.fromString("rooms/a"));
    model.SnapshotVersion readTime = new model.SnapshotVersion(new com.google.firebase.Timestamp(10, 0));
    cache.writeDocument(new model.MutableDocument(key, 2, readTime, parsed.data), readTime);
    System.out.println("stored: " + cache.getDocument(key).data.value);

    // The view is built on the cache Coordinator, so the document written above is what it returns
    // for key.
    Coordinator view = new Coordinator(cache, new local.MemoryMutationQueue(), new local.MemoryDocumentOverlayCache(), new local.MemoryIndexManager(), 13);
    System.out.println("local view: " + ((model.MutableDocument) view.getLocalDocuments(List.of(key)).backing.get(key)).data.value);

    notification.NotificationBuilder compat = new notification.NotificationBuilder(RuntimeEnvironment.getApplication(), "chat");
    compat.contentTitle = "Hi";
    // secondRef is cast to the platform Notification.Builder that the Coordinator holds for
    // compat; the channel id and title are then read from the built notification.
    Notification n = ((Notification.Builder) new Coordinator(compat).secondRef).build();
    System.out.println("notification: channel " + n.getChannelId() + ", title " + n.extras.get(Notification.EXTRA_TITLE));
    db.db.close();
  }
}
