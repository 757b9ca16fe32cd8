// The FieldValue.increment() placeholder: adds operand to a numeric field.
package app.bridge;

public final class IncrementValue extends FieldValueSentinel {
  /**
   * The operand is kept as the boxed Number it was given, so integer and floating operands stay
   * distinct by type.
   */
  public final Number operand;

  public IncrementValue(Number operand) {
    this.operand = operand;
  }

  @Override
  public String methodName() {
    return "FieldValue.increment";
  }
}
