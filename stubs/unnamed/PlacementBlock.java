// Stand-in for Compose animation's size-animation placement block: places the measured child in the
// animated bounds. The node keeps no alignment, so the child sits at the top start, the default.
package unnamed;

import kotlin.Unit;

public final class PlacementBlock implements Callback {
    public final ScrollingMeasureNode node;
    public final long measuredSize;
    public final int width;
    public final int height;
    public final MeasureScope measureScope;
    public final Placeable placeable;

    public PlacementBlock(ScrollingMeasureNode node, long measuredSize, int width, int height, MeasureScope measureScope, Placeable placeable) {
        this.node = node;
        this.measuredSize = measuredSize;
        this.width = width;
        this.height = height;
        this.measureScope = measureScope;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Tree) scope).positions.put(this.placeable, 0L);
        return Unit.INSTANCE;
    }
}
