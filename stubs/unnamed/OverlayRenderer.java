// Stand-in for a renamed overlay renderer: draws its overlay for a render state into a layer.
package unnamed;

public interface OverlayRenderer {
    void render(RenderState state, RenderLayer layer);
}
