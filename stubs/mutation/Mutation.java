// Stand-in for Firestore's mutation (firebase-firestore is not served): a set of data, or a delete when data is null.
package mutation;

import model.DocumentData;
import model.FieldPathRef;
import model.MutableDocument;

public class Mutation {
    public final model.DocumentKey key;
    public final DocumentData data;

    public Mutation(model.DocumentKey key, DocumentData data) {
        this.key = key;
        this.data = data;
    }

    // A set or delete replaces the whole document, so it has no mask.
    public FieldMask getFieldMask() {
        return null;
    }

    // Applies the mutation to the local view of doc and returns the mask of what has changed
    // since mask (null: the whole document).
    public FieldMask applyToLocalView(MutableDocument doc, FieldMask mask, com.google.firebase.Timestamp localWriteTime) {
        // localWriteTime is ignored and nothing is checked first. Firestore's set and delete
        // mutations skip documents that their precondition rejects.
        doc.documentType = data == null ? 3 : 2;
        doc.data = data == null ? new DocumentData() : new DocumentData(data.value);
        doc.documentState = 3;
        return null;
    }

    // The overlay that turns the remote document into doc, or null when doc has no local changes.
    public static Mutation calculateOverlayMutation(MutableDocument doc, FieldMask mask) {
        if (doc.documentState != 3) {
            return null;
        }
        if (mask == null) {
            return new Mutation(doc.key, doc.isNoDocument() ? null : new DocumentData(doc.data.value));
        }
        DocumentData patch = new DocumentData();
        for (FieldPathRef path : (Iterable<FieldPathRef>) mask.paths) {
            proto.ValueMessage value = PatchMutation.get(doc.data, path);
            if (value != null) {
                patch.set(path, value);
            }
        }
        return new PatchMutation(doc.key, patch, mask);
    }
}
