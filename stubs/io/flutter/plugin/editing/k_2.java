// Stand-in for the Flutter engine's text input target: type (2 a framework client) and client id.
package io.flutter.plugin.editing;

public class k_2 {
  public final int a;
  public final int b;

  public k_2(int a, int b) {
    this.a = a;
    this.b = b;
  }
}
