// Stand-in for the Compose graphics toolkit's CanvasDrawScope.DrawParams: what one draw runs with.
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    /** Width float bits high, height low. */
    public long size;
}
