// Stand-in for the Flutter engine's locale string attribute: d is the language tag.
package io.flutter.view;

public class j_2 extends l_2 {
  public String d;
}
