// Stand-in for gRPC's managed channel; syncContext is its serial context, whose execute(task) runs the task.
package grpc;

public class ManagedChannel {
    public final ManagedChannel syncContext = this;

    public synchronized void execute(grpc.StreamsDrainedCallback task) {
        // A nested call runs the task at once here; gRPC's SynchronizationContext queues it behind
        // the running task.
        task.run();
    }
}
