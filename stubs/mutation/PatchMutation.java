// Stand-in for Firestore's patch mutation (firebase-firestore is not served): sets the fields in mask fieldMask.
package mutation;

import java.util.HashSet;
import java.util.List;
import model.DocumentData;
import model.FieldPathRef;
import model.MutableDocument;
import proto.MapMessage;
import proto.ValueMessage;

public class PatchMutation extends Mutation {
    public final FieldMask fieldMask;

    public PatchMutation(model.DocumentKey a, DocumentData b, FieldMask fieldMask) {
        super(a, b);
        this.fieldMask = fieldMask;
    }

    @Override
    public FieldMask getFieldMask() {
        return fieldMask;
    }

    // Fields of the mask that the patch lacks are deleted.
    @Override
    public FieldMask applyToLocalView(MutableDocument doc, FieldMask mask, com.google.firebase.Timestamp localWriteTime) {
        // The precondition is ignored here. Firestore's PatchMutation leaves the document and mask
        // unchanged when its precondition fails.
        for (FieldPathRef path : (Iterable<FieldPathRef>) fieldMask.paths) {
            ValueMessage value = get(data, path);
            if (value != null) {
                doc.data.set(path, value);
            } else {
                List<String> parentSegments = path.segments.subList(0, path.segments.size() - 1);
                ValueMessage parent = get(doc.data, new FieldPathRef(parentSegments));
                if (parent != null && parent.hasMapValue()) {
                    MapMessage map = new MapMessage();
                    map.fields.putAll(parent.getMapValue().fields);
                    map.fields.remove(path.segments.get(path.segments.size() - 1));
                    doc.data.set(new FieldPathRef(parentSegments), new ValueMessage(ValueMessage.MAP, map));
                }
            }
        }
        doc.documentType = 2;
        doc.documentState = 3;
        if (mask == null) {
            return null;
        }
        HashSet paths = new HashSet(mask.paths);
        paths.addAll(fieldMask.paths);
        return new FieldMask(paths);
    }

    public static ValueMessage get(DocumentData data, FieldPathRef path) {
        ValueMessage value = data.value;
        for (String segment : path.segments) {
            if (value == null || !value.hasMapValue()) {
                return null;
            }
            value = value.getMapValue().fields.get(segment);
        }
        return value;
    }
}
