// Stand-in for a renamed overlay draw node: the renderer its draws go to, none until one is set.
package unnamed;

public final class OverlayNode {
    public OverlayRenderer renderer;
}
