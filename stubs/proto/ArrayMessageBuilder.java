// Stand-in for the ArrayValue message builder.
package proto;

public final class ArrayMessageBuilder extends com.google.protobuf.GeneratedMessageLiteBuilder {
  public ArrayMessageBuilder() {
    super(new ArrayMessage());
  }

  public void addValue(ValueMessage value) {
    copyOnWrite();
    ((ArrayMessage) instance).values.add(value);
  }
}
