// TODO-STANDIN
package cluster;

public class ClusterManagerState {
}
