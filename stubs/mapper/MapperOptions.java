// Stand-in for Firestore's object mapper settings.
package mapper;

public final class MapperOptions {
  public static final MapperOptions DEFAULT = new MapperOptions();
}
