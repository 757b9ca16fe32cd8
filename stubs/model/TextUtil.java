// Stand-in for a string joining helper.
package model;

public final class TextUtil {
  public static String join3(String a, String b, String c) {
    return a + b + c;
  }
}
