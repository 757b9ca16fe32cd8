// Stand-in for the Flutter engine's JSON method codec: the standard method form written as JSON.
package channels;

/**
 * Calls decode here as a [method, args] list; Flutter's JSONMethodCodec reads a {method, args}
 * object.
 */
public class JsonMethodFormat extends StandardMethodFormat {
  public static final JsonMethodFormat INSTANCE = new JsonMethodFormat();

  public JsonMethodFormat() {
    super(JsonMessageFormat.INSTANCE);
  }
}
