// Stand-in for Firestore's mutation (firebase-firestore is not served): a set of b, or a delete when b is null.
package h5;

import g5.l_2;
import model.DocumentData;
import model.FieldPathRef;

public class h_2 {
    public final g5.h_2 a;
    public final DocumentData b;

    public h_2(g5.h_2 a, DocumentData b) {
        this.a = a;
        this.b = b;
    }

    // A set or delete replaces the whole document, so it has no mask.
    public f_2 d() {
        return null;
    }

    // Applies the mutation to the local view of doc and returns the mask of what has changed
    // since mask (null: the whole document).
    public f_2 a(l_2 doc, f_2 mask, g4.p_2 localWriteTime) {
        doc.b = b == null ? 3 : 2;
        doc.e = b == null ? new DocumentData() : new DocumentData(b.value);
        doc.f = 3;
        return null;
    }

    // The overlay that turns the remote document into doc, or null when doc has no local changes.
    public static h_2 c(l_2 doc, f_2 mask) {
        if (doc.f != 3) {
            return null;
        }
        if (mask == null) {
            return new h_2(doc.a, doc.e() ? null : new DocumentData(doc.e.value));
        }
        DocumentData patch = new DocumentData();
        for (FieldPathRef path : (Iterable<FieldPathRef>) mask.paths) {
            proto.ValueMessage value = o.get(doc.e, path);
            if (value != null) {
                patch.set(path, value);
            }
        }
        return new o(doc.a, patch, mask);
    }
}
