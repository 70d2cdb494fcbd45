// Stand-in for the Compose graphics toolkit's GraphicsLayer as an overlay draws into it.
package unnamed;

public interface RenderLayer {
}
