// Stand-in for gRPC's callback run once a channel has no pending streams.
package grpc;

public interface StreamsDrainedCallback extends Runnable {
}
