// Holder whose value a the kind-1 Coordinator hands to its xa.
package app.bridge;

public class g1_2 {
  public Object a;

  public g1_2(Object a) {
    this.a = a;
  }
}
