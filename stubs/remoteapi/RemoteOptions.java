// Stand-in for the options of a Play services API (none are read).
package remoteapi;

public class RemoteOptions {
}
