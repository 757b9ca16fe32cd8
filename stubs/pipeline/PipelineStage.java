// Stand-in for a Firestore pipeline stage (firebase-firestore is not served): sourceType, a source type, and its paths.
package pipeline;

public class PipelineStage {
    public final pipeline.PipelineSourceType sourceType;
    public final String[] paths;

    public PipelineStage(pipeline.PipelineSourceType sourceType, String... paths) {
        this.sourceType = sourceType;
        this.paths = paths;
    }
}
