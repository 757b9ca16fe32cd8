// Stand-in for a Firestore pipeline stage (firebase-firestore is not served): sourceType, a source type, and its paths.
package pipeline;

public class PipelineStage {
    public final pipeline.PipelineSourceType sourceType;
    public final String[] paths;

    public PipelineStage(pipeline.PipelineSourceType a, String... b) {
        this.sourceType = a;
        this.paths = b;
    }
}
