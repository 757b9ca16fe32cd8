// Matches a found document to a query (kind 10: target a query.Query) or to a pipeline source (kind 11: target a Pipeline).
package app.bridge;

import model.MutableDocument;
import pipeline.PipelineSourceType;

public class DocumentMatcher implements util.Function {
    public final Object target;
    public final int kind;

    public DocumentMatcher(Object queryOrPipeline, int matchKind) {
        this.target = queryOrPipeline;
        this.kind = matchKind;
    }

    @Override
    public Object apply(Object value) {
        MutableDocument doc = (MutableDocument) value;
        // Anything that is not a found document never matches, whatever the kind or target.
        if (!doc.isFoundDocument()) {
            return false;
        }
        // Kind 10 compares only the document's collection path with the query path; no other part
        // of the query is checked.
        if (kind == 10) {
            return doc.key.getCollectionPath().equals(((query.Query) target).path);
        }
        // Every kind other than 10 reaches this cast, so target must then be a Pipeline.
        Pipeline pipeline = (Pipeline) target;
        if (model.FirestoreUtil.getSourceType(pipeline) == PipelineSourceType.COLLECTION) {
            return doc.key.getCollectionPath().equals(model.ResourcePath.fromString(model.FirestoreUtil.getCollectionPath(pipeline)));
        }
        // Any source type other than COLLECTION goes through the listed document paths, and the
        // document matches only when its full path equals one of them; an empty list matches
        // nothing.
        for (String path : model.FirestoreUtil.getDocumentPaths(pipeline)) {
            if (model.ResourcePath.fromString(path).equals(doc.key.path)) {
                return true;
            }
        }
        return false;
    }
}
