// Holder whose value the kind-1 Coordinator hands to its CallbackAdapter.
package app.bridge;

public class ValueHolder {
  /**
   * Public and mutable, so holders can replace the value after construction.
   */
  public Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}
