// Stand-in for the resolution of one limbo document: its key and whether it was received.
package sync;

public final class TargetResolution {
  public final Object key;
  public boolean received;

  public TargetResolution(Object key) {
    this.key = key;
  }
}
