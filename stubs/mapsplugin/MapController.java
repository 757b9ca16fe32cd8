// TODO-STANDIN
package mapsplugin;

public class MapController {
}
