// Stand-in for Firestore's parsed user data: fields, field mask (null for a full set) and transforms.
package sync;

import java.util.List;

public final class ParsedData {
  public final model.DocumentData data;
  public final mutation.FieldMaskSet fieldMask;
  public final List fieldTransforms;

  public ParsedData(model.DocumentData data, mutation.FieldMaskSet fieldMask, List fieldTransforms) {
    this.data = data;
    this.fieldMask = fieldMask;
    this.fieldTransforms = fieldTransforms;
  }
}
