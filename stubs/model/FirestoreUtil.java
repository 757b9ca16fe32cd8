// Stand-in for Firestore's path encoding and pipeline source helpers, and Firebase Auth's status helper authErrorStatus (neither is served).
package model;

import app.bridge.Pipeline;
import pipeline.PipelineSourceType;
import pipeline.PipelineStage;

public class FirestoreUtil {
    // Each segment ends in char 1, so a collection's documents sort between its encoding and the
    // same string with the last char raised to 2.
    public static String encodePath(model.ResourcePath path) {
        StringBuilder sb = new StringBuilder();
        for (String s : path.pathSegments) {
            sb.append(s).append('\1');
        }
        return sb.toString();
    }

    public static PipelineSourceType getSourceType(Pipeline pipeline) {
        return ((PipelineStage) pipeline.stages.get(0)).sourceType;
    }

    public static String getCollectionPath(Pipeline pipeline) {
        return getSourceType(pipeline) == PipelineSourceType.COLLECTION ? ((PipelineStage) pipeline.stages.get(0)).paths[0] : null;
    }

    public static String[] getDocumentPaths(Pipeline pipeline) {
        return getSourceType(pipeline) == PipelineSourceType.DOCUMENTS ? ((PipelineStage) pipeline.stages.get(0)).paths : null;
    }

    // Firebase Auth's status from a backend error message (17499 is its internal-error code).
    public static com.google.android.gms.common.api.Status authErrorStatus(String message) {
        return new com.google.android.gms.common.api.Status(17499, message);
    }
}
