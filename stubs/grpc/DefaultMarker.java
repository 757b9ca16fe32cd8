// Stand-in for a shared default marker instance.
package grpc;

public class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
