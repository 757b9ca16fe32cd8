// Stand-in for Firestore's SQLite persistence (firebase-firestore is not served); opening runs the schema.
package local;

import android.database.sqlite.SQLiteDatabase;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SQLitePersistence {
    public final SQLiteDatabase db;

    public SQLitePersistence(SQLiteDatabase db) throws IOException {
        this.db = db;
        // The schema comes from one bundled script, not Firestore's versioned migrations.
        try (InputStream in = SQLitePersistence.class.getResourceAsStream("/remote_documents.sql")) {
            db.execSQL(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public void execute(String sql, Object[] binds) {
        db.execSQL(sql, binds);
    }

    public local.SQLiteQuery query(String sql) {
        return new local.SQLiteQuery(db, sql);
    }
}
