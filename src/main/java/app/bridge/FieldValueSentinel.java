// A FieldValue placeholder in user data that becomes a delete or a field transform.
package app.bridge;

public abstract class FieldValueSentinel {
  /**
   * Each subclass returns a fixed string that names its FieldValue factory method.
   */
  public abstract String methodName();
}
