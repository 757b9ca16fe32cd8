// TODO-STANDIN
package maps;

public class ViewRegion {
}
