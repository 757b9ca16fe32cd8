// Stand-in for an action queued until the engine's channel is set.
package tasks;

public interface PendingAction {
  void execute();
}
