// Stand-in for the Flutter engine's text input target: type (2 a framework client) and client id.
package io.flutter.plugin.editing;

public class InputTarget {
  public final int type;
  public final int id;

  public InputTarget(int type, int id) {
    this.type = type;
    this.id = id;
  }
}
