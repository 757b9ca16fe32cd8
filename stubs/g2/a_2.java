// Stand-in for Play services' tagged Logger.
package g2;

public class a_2 {
  public final String b;

  public a_2(String tag) {
    b = tag;
  }
}
