// Stand-in for Firestore's value helpers: encodes plain scalars and references as values.
package model;

import java.util.Date;
import proto.ValueMessage;

public final class ValueUtil {
  public static final ValueMessage NULL_VALUE = new ValueMessage(ValueMessage.NULL, null);

  public static ValueMessage refValue(app.bridge.DocumentRef ref) {
    DatabaseRef db = ref.store.databaseRef;
    return new ValueMessage(ValueMessage.REFERENCE,
        "projects/" + db.projectId + "/databases/" + db.databaseId + "/documents/" + ref.path);
  }

  public static ValueMessage encodeValue(Object obj) {
    if (obj instanceof Boolean) {
      return new ValueMessage(ValueMessage.BOOLEAN, obj);
    }
    if (obj instanceof Integer || obj instanceof Long || obj instanceof Short || obj instanceof Byte) {
      return new ValueMessage(ValueMessage.INTEGER, ((Number) obj).longValue());
    }
    if (obj instanceof Double || obj instanceof Float) {
      return new ValueMessage(ValueMessage.DOUBLE, ((Number) obj).doubleValue());
    }
    if (obj instanceof String) {
      return new ValueMessage(ValueMessage.STRING, obj);
    }
    if (obj instanceof Date) {
      return new ValueMessage(ValueMessage.TIMESTAMP, obj);
    }
    // Null and types such as GeoPoint or Blob throw here, while Firestore's user data reader
    // encodes them.
    throw new IllegalArgumentException("Cannot encode " + obj.getClass().getName());
  }
}
