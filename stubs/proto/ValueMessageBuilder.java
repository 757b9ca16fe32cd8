// Stand-in for the Value message builder.
package proto;

public final class ValueMessageBuilder extends com.google.protobuf.c0_2 {
  public ValueMessageBuilder() {
    super(new ValueMessage(ValueMessage.UNSET, null));
  }

  public void setMapValue(MapMessage map) {
    d();
    ((ValueMessage) b).type = ValueMessage.MAP;
    ((ValueMessage) b).value = map;
  }

  public void setMapValueFrom(MapMessageBuilder builder) {
    setMapValue((MapMessage) builder.b());
  }

  public void setArrayValueFrom(ArrayMessageBuilder builder) {
    d();
    ((ValueMessage) b).type = ValueMessage.ARRAY;
    ((ValueMessage) b).value = builder.b();
  }
}
