// Stand-in for a map object the renderer draws, the key a marker is stored under.
package maps;

public class MapObject {
}
