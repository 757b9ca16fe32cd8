// Stand-in for Firestore's SQLite query statement (firebase-firestore is not served).
package a1;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class j_2 {
    public final SQLiteDatabase a;
    public final String b;
    public Object[] c = new Object[0];

    public j_2(SQLiteDatabase a, String b) {
        this.a = a;
        this.b = b;
    }

    public void x(Object[] binds) {
        c = binds;
    }

    public Cursor b0() {
        return a.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; i < c.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, c[i]);
            }
            return new SQLiteCursor(driver, table, query);
        }, b, null, null);
    }
}
