// Stand-in for a layout modifier's placement block: places the measured child shifted up by offset
// pixels, so the part the layout's reduced height cuts off is the child's top.
package unnamed;

import kotlin.Unit;

public final class ShiftedPlacement implements Callback {
    public final MeasuredPlaceable placeable;
    public final int offset;

    public ShiftedPlacement(MeasuredPlaceable placeable, int offset) {
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Tree) scope).positions.put(this.placeable, (-this.offset) & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
