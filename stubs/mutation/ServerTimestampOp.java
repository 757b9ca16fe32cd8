// Stand-in for Firestore's server timestamp transform.
package mutation;

public final class ServerTimestampOp {
  public static final ServerTimestampOp INSTANCE = new ServerTimestampOp();

  private ServerTimestampOp() {}
}
