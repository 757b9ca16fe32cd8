// TODO-STANDIN
package maps;

public class MapObject {
}
