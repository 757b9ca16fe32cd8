// Stand-in for a map with an initial capacity, as app.bridge.a1_2.
package ui;

public class IndexedMap extends app.bridge.a1_2 {
  public IndexedMap(int capacity) {
    super(capacity);
  }
}
