// A pipeline: serializer, userDataReader (its user data reader), stages and options.
package app.bridge;

import java.util.ArrayList;

public class Pipeline {
    public final remote.RemoteSerializer serializer;
    public final Object userDataReader;
    /**
     * stages is kept by reference, so later additions to the list change this pipeline.
     * userDataReader and options are untyped and never read in this class.
     */
    public final ArrayList stages;
    public final Object options;

    public Pipeline(remote.RemoteSerializer serializer, Object userDataReader, ArrayList stages, Object options) {
        this.serializer = serializer;
        this.userDataReader = userDataReader;
        this.stages = stages;
        this.options = options;
    }
}
