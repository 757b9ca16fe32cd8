// Stand-in for Firestore's patch mutation (firebase-firestore is not served): sets the fields in mask c.
package h5;

import g5.l_2;
import java.util.HashSet;
import java.util.List;
import model.DocumentData;
import model.FieldPathRef;
import proto.MapMessage;
import proto.ValueMessage;

public class o extends h_2 {
    public final f_2 c;

    public o(g5.h_2 a, DocumentData b, f_2 c) {
        super(a, b);
        this.c = c;
    }

    @Override
    public f_2 d() {
        return c;
    }

    // Fields of the mask that the patch lacks are deleted.
    @Override
    public f_2 a(l_2 doc, f_2 mask, g4.p_2 localWriteTime) {
        for (FieldPathRef path : (Iterable<FieldPathRef>) c.paths) {
            ValueMessage value = get(b, path);
            if (value != null) {
                doc.e.set(path, value);
            } else {
                List<String> parentSegments = path.segments.subList(0, path.segments.size() - 1);
                ValueMessage parent = get(doc.e, new FieldPathRef(parentSegments));
                if (parent != null && parent.hasMapValue()) {
                    MapMessage map = new MapMessage();
                    map.fields.putAll(parent.R().fields);
                    map.fields.remove(path.segments.get(path.segments.size() - 1));
                    doc.e.set(new FieldPathRef(parentSegments), new ValueMessage(ValueMessage.MAP, map));
                }
            }
        }
        doc.b = 2;
        doc.f = 3;
        if (mask == null) {
            return null;
        }
        HashSet paths = new HashSet(mask.paths);
        paths.addAll(c.paths);
        return new f_2(paths);
    }

    public static ValueMessage get(DocumentData data, FieldPathRef path) {
        ValueMessage value = data.value;
        for (String segment : path.segments) {
            if (value == null || !value.hasMapValue()) {
                return null;
            }
            value = value.R().fields.get(segment);
        }
        return value;
    }
}
