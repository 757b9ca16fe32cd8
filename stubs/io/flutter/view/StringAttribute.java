// Stand-in for the Flutter engine's accessibility string attribute: range [start, end) and type (an enum kept as ordinal + 1:
// 1 spell-out, 2 locale).
package io.flutter.view;

public class StringAttribute {
  public int start;
  public int end;
  public int type;
}
