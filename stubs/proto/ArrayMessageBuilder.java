// Stand-in for the ArrayValue message builder.
package proto;

public final class ArrayMessageBuilder extends com.google.protobuf.c0_2 {
  public ArrayMessageBuilder() {
    super(new ArrayMessage());
  }

  public void addValue(ValueMessage value) {
    d();
    ((ArrayMessage) b).values.add(value);
  }
}
