// Stand-in for the Flutter engine's task queue: the executor a channel's handler runs on.
package engine;

import java.util.concurrent.Executor;

public class TaskQueue {
  public final Executor executor;

  public TaskQueue(Executor executor) {
    this.executor = executor;
  }
}
