// Stand-in for the Flutter engine's task queue: the executor a channel's handler runs on.
package m8;

import java.util.concurrent.Executor;

public class c_2 {
  public final Executor a;

  public c_2(Executor a) {
    this.a = a;
  }
}
