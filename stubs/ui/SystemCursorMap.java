// Stand-in for a map with an initial capacity, as app.bridge.a1_2.
package ui;

public class SystemCursorMap extends app.bridge.SizedHashMap {
  public SystemCursorMap(int capacity) {
    super(capacity);
  }
}
