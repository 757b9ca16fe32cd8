// Stand-in for Firestore's overlaid document (firebase-firestore is not served): a document and its mask.
package local;

public class OverlayedDocument {
    public model.MutableDocument document;
    public mutation.FieldMask mutatedFields;
}
