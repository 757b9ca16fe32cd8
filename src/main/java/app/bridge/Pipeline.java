// A pipeline: serializer, userDataReader (its user data reader), stages and options.
package app.bridge;

import java.util.ArrayList;

public class Pipeline {
    public final remote.RemoteSerializer serializer;
    public final Object userDataReader;
    public final ArrayList stages;
    public final Object options;

    public Pipeline(remote.RemoteSerializer a, Object b, ArrayList c, Object d) {
        this.serializer = a;
        this.userDataReader = b;
        this.stages = c;
        this.options = d;
    }
}
