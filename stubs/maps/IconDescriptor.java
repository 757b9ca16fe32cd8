// Stand-in for the map renderer's image handle for an overlay (the renderer is not rebuilt).
package maps;

public class IconDescriptor {
}
