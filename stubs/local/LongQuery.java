// Stand-in for Firestore's long IN query run in batches (firebase-firestore is not served).
package local;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LongQuery {
    public int subqueriesPerformed;
    public local.SQLitePersistence persistence;
    public String head;
    public String tail;
    public List headBinds;
    public Iterator remainingBinds;

    // The statement for the next batch: the fixed binds headBinds, then up to 900 in all from remainingBinds.
    public local.SQLiteQuery performNextSubquery() {
        ArrayList binds = new ArrayList(headBinds);
        while (remainingBinds.hasNext() && binds.size() < 900) {
            binds.add(remainingBinds.next());
        }
        subqueriesPerformed++;
        local.SQLiteQuery statement = persistence.query(head + util.Util.repeatSequence("?", binds.size() - headBinds.size(), ", ") + tail);
        statement.binding(binds.toArray());
        return statement;
    }
}
