// TODO-STANDIN
package sorted;

public class SortedKeySet {
}
