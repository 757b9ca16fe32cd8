// TODO-STANDIN
package core;

public interface GroundOverlaySink {
}
