// Stand-in for gRPC's callback run once a channel has no pending streams.
package c8;

public interface k1_2 extends Runnable {
}
