// Kind 6: the filter of a remote query, keeping the documents the query matches and those keyed in mutatedKeys.
package app.bridge;

import java.util.Set;

public class RemoteQueryFilter implements util.Function {
    public final int kind;
    public final query.QueryOrPipeline query;
    public final Set mutatedKeys;

    public RemoteQueryFilter(int kind, query.QueryOrPipeline query, Set mutatedKeys) {
        this.kind = kind;
        this.query = query;
        this.mutatedKeys = mutatedKeys;
    }

    @Override
    public Object apply(Object doc) {
        // Anything that is not a QueryWrapper is cast to PipelineWrapper, so it must be one.
        boolean isQuery = query instanceof query.QueryWrapper;
        DocumentMatcher matcher = new DocumentMatcher(isQuery ? ((query.QueryWrapper) query).query : ((query.PipelineWrapper) query).pipeline, isQuery ? 10 : 11);
        // A key in mutatedKeys short-circuits the check, so a locally mutated document is kept
        // even if it is no longer found or lies outside the path. The matcher runs only for the
        // other documents.
        return mutatedKeys.contains(((model.MutableDocument) doc).key) || (Boolean) matcher.apply(doc);
    }
}
