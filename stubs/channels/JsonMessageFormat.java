// Stand-in for the Flutter engine's JSON message codec, on org.json; maps and lists come back as Java maps and lists.
package channels;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonMessageFormat extends channels.StandardMessageFormat {
  public static final JsonMessageFormat INSTANCE = new JsonMessageFormat();

  @Override
  public byte[] encode(Object value) {
    Object json = JSONObject.wrap(value);
    String text = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    return text.getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public Object decode(byte[] bytes) {
    try {
      // Trailing text is ignored here; Flutter's JSONMessageCodec rejects it as invalid JSON.
      return unwrap(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
    } catch (JSONException e) {
      throw new IllegalArgumentException("Invalid JSON", e);
    }
  }

  /**
   * Maps and lists come back as java.util collections; Flutter's codec hands back JSONObject and
   * JSONArray.
   */
  static Object unwrap(Object json) throws JSONException {
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      List list = new ArrayList();
      for (int i = 0; i < array.length(); i++) {
        list.add(unwrap(array.get(i)));
      }
      return list;
    }
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      Map map = new HashMap();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, unwrap(object.get(key)));
      }
      return map;
    }
    return json == JSONObject.NULL ? null : json;
  }
}
