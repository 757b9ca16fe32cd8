// TODO-STANDIN
package mutation;

public class NumericIncrementOp {
}
