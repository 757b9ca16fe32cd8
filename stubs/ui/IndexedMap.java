// TODO-STANDIN
package ui;

public class IndexedMap {
}
