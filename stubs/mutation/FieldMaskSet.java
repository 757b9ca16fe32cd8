// TODO-STANDIN
package mutation;

public class FieldMaskSet {
}
