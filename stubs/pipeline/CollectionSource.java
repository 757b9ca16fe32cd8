// Stand-in for Firestore's collection source stage (firebase-firestore is not served).
package pipeline;

public class CollectionSource extends PipelineStage {
    public CollectionSource(model.ResourcePath path, remote.RemoteSerializer serializer, StageOptions options) {
        super(pipeline.PipelineSourceType.COLLECTION, path.toString());
    }
}
