// Stand-in for Firestore's field transform: an operation applied at a field path.
package mutation;

public final class FieldTransformEntry {
  public final model.FieldPathRef path;
  public final Object operation;

  public FieldTransformEntry(model.FieldPathRef path, Object operation) {
    this.path = path;
    this.operation = operation;
  }
}
