// TODO-STANDIN
package maps;

public class GroundOverlaySettings {
}
