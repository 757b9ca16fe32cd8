// Stand-in for Firestore's numeric increment transform.
package mutation;

public final class NumericIncrementOp {
  public final proto.ValueMessage operand;

  public NumericIncrementOp(proto.ValueMessage operand) {
    this.operand = operand;
  }
}
