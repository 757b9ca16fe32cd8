// Stand-in for Play services' Preconditions.
package d2;

public class v_2 {
  public static Object g(Object o) {
    if (o == null) throw new NullPointerException("null reference");
    return o;
  }
}
