// Stand-in for gRPC's managed channel; F is its serial context, whose e(task) runs the task.
package grpc;

public class ManagedChannel {
    public final ManagedChannel syncContext = this;

    public synchronized void execute(grpc.StreamsDrainedCallback task) {
        task.run();
    }
}
