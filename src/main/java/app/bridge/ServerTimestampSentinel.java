// The FieldValue.serverTimestamp() placeholder, set to the server's time on write.
package app.bridge;

/**
 * Carries no operand, unlike IncrementValue; only its type and method name identify it.
 */
public final class ServerTimestampSentinel extends FieldValueSentinel {
  @Override
  public String methodName() {
    return "FieldValue.serverTimestamp";
  }
}
