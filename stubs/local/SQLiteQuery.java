// Stand-in for Firestore's SQLite query statement (firebase-firestore is not served).
package local;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteQuery {
    public final SQLiteDatabase db;
    public final String sql;
    public Object[] bindArgs = new Object[0];

    public SQLiteQuery(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public void binding(Object[] binds) {
        bindArgs = binds;
    }

    public Cursor startQuery() {
        return db.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; i < bindArgs.length; i++) {
                // Unlisted argument types are bound as their string, where Firestore's query
                // rejects them.
                DatabaseUtils.bindObjectToProgram(query, i + 1, bindArgs[i]);
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }
}
