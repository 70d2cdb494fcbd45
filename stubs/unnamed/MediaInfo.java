// Stand-in for the Compose UI toolkit's ReusableGraphicsLayerScope: the layer properties a layer block sets (shape, clip, size, layout direction, density) and the outline made from them.
package unnamed;

public final class MediaInfo {
    public CornerShape shape;
    public boolean clip;
    public ShapeOutline outline;
    /** The layer's size: width float bits high, height low. */
    public long size;
    public LayoutDirection direction = LayoutDirection.Ltr;
    public Density density;
}
