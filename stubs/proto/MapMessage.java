// Stand-in for Firestore's MapValue message: fields by name.
package proto;

import java.util.TreeMap;

public final class MapMessage extends com.google.protobuf.GeneratedMessageLite {
  private static final MapMessage DEFAULT = new MapMessage();
  public final TreeMap<String, ValueMessage> fields = new TreeMap<>();

  public static MapMessageBuilder newBuilder() {
    return new MapMessageBuilder();
  }

  public java.util.Map<String, ValueMessage> getFieldsMap() {
    // Mutable here, unlike protobuf, whose fields map is unmodifiable.
    return fields;
  }

  public static MapMessage getDefaultInstance() {
    return DEFAULT;
  }

  @Override
  public String toString() {
    return fields.toString();
  }
}
