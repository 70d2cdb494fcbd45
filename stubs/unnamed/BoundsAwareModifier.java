// Stand-in for the Compose foundation's lazy layout beyond-bounds modifier: keeps the item-index
// block, layout direction, axis and parent beyond-bounds layout it was made with.
package unnamed;

public final class BoundsAwareModifier extends DataElement {
    public final ContentLambda2 indexBlock;
    public final LayoutDirection direction;
    public final boolean vertical;
    public final BeyondBoundsLayout2 parentLayout;

    public BoundsAwareModifier(ContentLambda2 indexBlock, LayoutDirection direction, boolean vertical,
            BeyondBoundsLayout2 parentLayout) {
        this.indexBlock = indexBlock;
        this.direction = direction;
        this.vertical = vertical;
        this.parentLayout = parentLayout;
    }

    @Override
    public Object[] data() {
        return new Object[] {this.indexBlock, this.direction, this.vertical, this.parentLayout};
    }
}
