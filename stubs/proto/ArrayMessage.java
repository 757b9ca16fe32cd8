// Stand-in for Firestore's ArrayValue message.
package proto;

import java.util.ArrayList;

public final class ArrayMessage extends com.google.protobuf.GeneratedMessageLite {
  public final ArrayList<ValueMessage> values = new ArrayList<>();

  public static ArrayMessageBuilder newBuilder() {
    return new ArrayMessageBuilder();
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
