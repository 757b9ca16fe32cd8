// TODO-STANDIN
package cluster;

public class MarkerHolder {
}
