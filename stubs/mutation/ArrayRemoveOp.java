// TODO-STANDIN
package mutation;

public class ArrayRemoveOp {
}
