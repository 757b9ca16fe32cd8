// Stand-in for a map with an initial capacity, as app.bridge.SizedHashMap.
package ui;

public class SystemCursorMap extends app.bridge.SizedHashMap {
  public SystemCursorMap(int capacity) {
    super(capacity);
  }
}
