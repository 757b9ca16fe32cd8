// Stand-in for Firestore's pipeline wrapped as a query-or-pipeline (firebase-firestore is not served).
package query;

public class PipelineWrapper implements QueryOrPipeline {
    public final app.bridge.Pipeline pipeline;

    public PipelineWrapper(app.bridge.Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
