// Stand-in for Firestore's SQLite persistence (firebase-firestore is not served); opening runs the schema.
package f5;

import android.database.sqlite.SQLiteDatabase;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class o0_2 {
    public final SQLiteDatabase a;

    public o0_2(SQLiteDatabase a) throws IOException {
        this.a = a;
        try (InputStream in = o0_2.class.getResourceAsStream("/remote_documents.sql")) {
            a.execSQL(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public void f0(String sql, Object[] binds) {
        a.execSQL(sql, binds);
    }

    public a1.j_2 g0(String sql) {
        return new a1.j_2(a, sql);
    }
}
