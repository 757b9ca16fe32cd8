// Stand-in for gRPC's managed channel; F is its serial context, whose e(task) runs the task.
package e8;

public class m2_2 {
    public final m2_2 F = this;

    public synchronized void e(c8.k1_2 task) {
        task.run();
    }
}
