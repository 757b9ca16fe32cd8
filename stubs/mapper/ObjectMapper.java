// Stand-in for Firestore's object mapper: turns user objects into plain maps, lists and scalars.
package mapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObjectMapper {
  // Platform types, arrays, sentinels and references are left for the parser to accept or reject.
  public static Object toPlainTypes(Object obj, MapperOptions options) {
    if (obj instanceof Map) {
      LinkedHashMap out = new LinkedHashMap();
      // Keys pass unchecked here; Firestore's CustomClassMapper rejects non-string map keys.
      for (Map.Entry e : ((Map<?, ?>) obj).entrySet()) {
        out.put(e.getKey(), toPlainTypes(e.getValue(), options));
      }
      return out;
    }
    if (obj instanceof List) {
      ArrayList out = new ArrayList();
      for (Object o : (List) obj) {
        out.add(toPlainTypes(o, options));
      }
      return out;
    }
    if (obj == null) {
      return null;
    }
    Class<?> c = obj.getClass();
    String name = c.getName();
    if (c.isArray() || name.startsWith("java") || name.startsWith("android")
        || obj instanceof app.bridge.FieldValueSentinel || obj instanceof app.bridge.DocumentRef
        || obj instanceof pipeline.ExpressionNode) {
      return obj;
    }
    // A plain object becomes a map of its public fields and getters.
    LinkedHashMap out = new LinkedHashMap();
    // An enum reaches this field and getter walk here; Firestore's mapper writes its name instead.
    try {
      for (Field f : c.getFields()) {
        if (!Modifier.isStatic(f.getModifiers())) {
          out.put(f.getName(), toPlainTypes(f.get(obj), options));
        }
      }
      for (Method m : c.getMethods()) {
        String n = m.getName();
        int skip = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
        if (skip == 0 || n.length() == skip || m.getParameterCount() != 0
            || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
          continue;
        }
        out.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1),
            toPlainTypes(m.invoke(obj), options));
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Could not serialize object of type " + name, e);
    }
    return out;
  }
}
