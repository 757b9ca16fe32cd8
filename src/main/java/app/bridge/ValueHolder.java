// Holder whose value a the kind-1 Coordinator hands to its xa.
package app.bridge;

public class ValueHolder {
  public Object value;

  public ValueHolder(Object a) {
    this.value = a;
  }
}
