// TODO-STANDIN
package cluster;

public interface MarkerVisibility {
}
