// Stand-in for Firestore's Value message, as a plain tree: type says which value is set.
package proto;

public final class ValueMessage extends com.google.protobuf.GeneratedMessageLite {
  public static final int UNSET = 0, NULL = 1, BOOLEAN = 2, INTEGER = 3, DOUBLE = 4, TIMESTAMP = 5,
      STRING = 6, REFERENCE = 7, MAP = 8, ARRAY = 9;
  public int type;
  // Boolean, Long, Double, Date, String (also references), MapMessage or ArrayMessage.
  public Object value;

  public ValueMessage(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  public static ValueMessageBuilder newBuilder() {
    return new ValueMessageBuilder();
  }

  public static void setNullValueOn(ValueMessage message) {
    message.type = NULL;
    message.value = null;
  }

  public MapMessage getMapValue() {
    // Protobuf gives the default map when none is set; this stub just casts value.
    return (MapMessage) value;
  }

  public boolean hasMapValue() {
    return type == MAP;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
