// Stand-in for the Value message builder.
package proto;

public final class ValueMessageBuilder extends com.google.protobuf.GeneratedMessageLiteBuilder {
  public ValueMessageBuilder() {
    super(new ValueMessage(ValueMessage.UNSET, null));
  }

  public void setMapValue(MapMessage map) {
    copyOnWrite();
    ((ValueMessage) instance).type = ValueMessage.MAP;
    ((ValueMessage) instance).value = map;
  }

  public void setMapValueFrom(MapMessageBuilder builder) {
    setMapValue((MapMessage) builder.build());
  }

  public void setArrayValueFrom(ArrayMessageBuilder builder) {
    copyOnWrite();
    ((ValueMessage) instance).type = ValueMessage.ARRAY;
    ((ValueMessage) instance).value = builder.build();
  }
}
