// Shared marker instance that the kind-1 Coordinator passes to its xa.
package app.bridge;

public class s_2 {
  public static final s_2 d = new s_2();
}
