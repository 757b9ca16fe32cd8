// Stand-in for the MapValue message builder.
package proto;

public final class MapMessageBuilder extends com.google.protobuf.GeneratedMessageLiteBuilder {
  public MapMessageBuilder() {
    super(new MapMessage());
  }

  public void putField(ValueMessage value, String key) {
    copyOnWrite();
    ((MapMessage) instance).fields.put(key, value);
  }
}
