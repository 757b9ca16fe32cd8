package example;

import android.app.Notification;
import android.database.sqlite.SQLiteDatabase;
import app.bridge.MultiPlatformHandler;
import app.bridge.b1_2;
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

    f5.o0_2 db = new f5.o0_2(SQLiteDatabase.create(null));
    Coordinator cache = new Coordinator(db, new b1_2(new l5.u_2("projects/p/databases/d")));
    cache.setLocalStore(new f5.f_2());
    g5.h_2 key = new g5.h_2(g5.n_2.q("rooms/a"));
    g5.o readTime = new g5.o(new g4.p_2(10, 0));
    cache.writeDocument(new g5.l_2(key, 2, readTime, parsed.data), readTime);
    System.out.println("stored: " + cache.getDocument(key).e.value);

    Coordinator view = new Coordinator(cache, new f5.u_2(), new f5.b_2(), new f5.f_2(), 13);
    System.out.println("local view: " + ((g5.l_2) view.getLocalDocuments(List.of(key)).a.get(key)).e.value);

    l.g_2 compat = new l.g_2(RuntimeEnvironment.getApplication(), "chat");
    compat.e = "Hi";
    Notification n = ((Notification.Builder) new Coordinator(compat).secondRef).build();
    System.out.println("notification: channel " + n.getChannelId() + ", title " + n.extras.get(Notification.EXTRA_TITLE));
    db.a.close();
  }
}
