// TODO-STANDIN
package sorted;

public class KeyIterator {
}
