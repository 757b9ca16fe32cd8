// TODO-STANDIN
package pipeline;

public class ExpressionNode {
}
