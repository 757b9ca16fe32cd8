// Stand-in for a Firestore pipeline expression, which user data may not hold.
package pipeline;

public interface ExpressionNode {}
