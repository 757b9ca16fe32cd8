// The FieldValue.delete() placeholder that removes a field.
package app.bridge;

/**
 * Holds no state; only its class and method name identify it.
 */
public final class DeleteSentinel extends FieldValueSentinel {
  @Override
  public String methodName() {
    return "FieldValue.delete";
  }
}
