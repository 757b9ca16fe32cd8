// TODO-STANDIN
package mutation;

public class FieldTransformEntry {
}
