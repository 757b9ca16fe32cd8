// Stand-in for the MapValue message builder.
package proto;

public final class MapMessageBuilder extends com.google.protobuf.c0_2 {
  public MapMessageBuilder() {
    super(new MapMessage());
  }

  public void putField(ValueMessage value, String key) {
    d();
    ((MapMessage) b).fields.put(key, value);
  }
}
