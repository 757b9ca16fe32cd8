// TODO-STANDIN
package mutation;

public class ArrayUnionOp {
}
