// TODO-STANDIN
package maps;

public class IconDescriptor {
}
