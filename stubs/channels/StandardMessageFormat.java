// Stand-in for the Flutter engine's standard message codec: a small tagged binary form of null, booleans, numbers, strings, lists and maps.
package channels;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageFormat {
  public ByteBuffer encodeMessage(Object value) {
    return ByteBuffer.wrap(encode(value));
  }

  // No bytes (no answer) decode to null.
  public Object decodeMessage(ByteBuffer buffer) {
    if (buffer == null) {
      return null;
    }
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    // Trailing bytes are ignored; Flutter's codec rejects them as a corrupted message.
    return decode(bytes);
  }

  public byte[] encode(Object value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      write(new DataOutputStream(bytes), value);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  public Object decode(byte[] bytes) {
    try {
      return read(new DataInputStream(new ByteArrayInputStream(bytes)));
    } catch (IOException e) {
      throw new IllegalArgumentException("Message corrupted", e);
    }
  }

  /**
   * The tags and layout differ from Flutter's StandardMessageCodec, which uses native byte order,
   * tags 6 for double, 7 for string, 12 for list and 13 for map, and variable-length sizes.
   */
  static void write(DataOutputStream out, Object value) throws IOException {
    if (value == null) {
      out.write(0);
    } else if (value instanceof Boolean) {
      out.write((Boolean) value ? 1 : 2);
    } else if (value instanceof Integer) {
      out.write(3);
      out.writeInt((Integer) value);
    } else if (value instanceof Long) {
      out.write(4);
      out.writeLong((Long) value);
    } else if (value instanceof Double) {
      out.write(5);
      out.writeDouble((Double) value);
    } else if (value instanceof String) {
      out.write(6);
      // writeUTF throws above 65535 encoded bytes; Flutter's codec takes strings of any length.
      out.writeUTF((String) value);
    } else if (value instanceof List) {
      out.write(7);
      out.writeInt(((List) value).size());
      for (Object item : (List) value) {
        write(out, item);
      }
    } else if (value instanceof Map) {
      out.write(8);
      out.writeInt(((Map) value).size());
      for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
        write(out, entry.getKey());
        write(out, entry.getValue());
      }
    } else {
      throw new IllegalArgumentException("Unsupported value: " + value);
    }
  }

  static Object read(DataInputStream in) throws IOException {
    int tag = in.readUnsignedByte();
    switch (tag) {
      case 0:
        return null;
      case 1:
      case 2:
        return tag == 1;
      case 3:
        return in.readInt();
      case 4:
        return in.readLong();
      case 5:
        return in.readDouble();
      case 6:
        return in.readUTF();
      case 7:
        {
          int size = in.readInt();
          List list = new ArrayList(size);
          for (int i = 0; i < size; i++) {
            list.add(read(in));
          }
          return list;
        }
      case 8:
        {
          int size = in.readInt();
          Map map = new HashMap();
          for (int i = 0; i < size; i++) {
            map.put(read(in), read(in));
          }
          return map;
        }
      default:
        throw new IOException("Unknown tag " + tag);
    }
  }
}
