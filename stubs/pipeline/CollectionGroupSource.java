// Stand-in for Firestore's collection group source stage (firebase-firestore is not served): collectionId, the collection id.
package pipeline;

public class CollectionGroupSource extends PipelineStage {
    public final String collectionId;

    public CollectionGroupSource(String collectionId) {
        super(pipeline.PipelineSourceType.COLLECTION_GROUP);
        this.collectionId = collectionId;
    }
}
