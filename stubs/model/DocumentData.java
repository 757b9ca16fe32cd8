// Stand-in for Firestore's document data: a map value of its fields.
package model;

import java.util.List;
import proto.MapMessage;
import proto.ValueMessage;

public final class DocumentData {
  public ValueMessage value;

  public DocumentData() {
    this(new ValueMessage(ValueMessage.MAP, new MapMessage()));
  }

  public DocumentData(ValueMessage value) {
    this.value = value;
  }

  public ValueMessage getValue() {
    return value;
  }

  public void set(FieldPathRef path, ValueMessage v) {
    value = put(value, path.segments, 0, v);
  }

  // Maps on the way are copied (or made), so values shared elsewhere stay unchanged.
  private static ValueMessage put(ValueMessage at, List<String> segments, int i, ValueMessage v) {
    if (i == segments.size()) {
      return v;
    }
    MapMessage map = new MapMessage();
    if (at != null && at.hasMapValue()) {
      map.fields.putAll(((MapMessage) at.value).fields);
    }
    String key = segments.get(i);
    map.fields.put(key, put(map.fields.get(key), segments, i + 1, v));
    return new ValueMessage(ValueMessage.MAP, map);
  }
}
