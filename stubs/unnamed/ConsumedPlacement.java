// Stand-in for Compose foundation's insets-padding placement block: places the measured child at
// the left and top padding the consumed insets leave.
package unnamed;

import kotlin.Unit;

public final class ConsumedPlacement implements Callback {
    public final MeasuredPlaceable placeable;
    public final int left;
    public final int top;
    /** Which placement: 0 is the only one, at (left, top). */
    public final byte kind;

    public ConsumedPlacement(MeasuredPlaceable placeable, int left, int top, byte kind) {
        this.placeable = placeable;
        this.left = left;
        this.top = top;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Tree) scope).positions.put(this.placeable, ((long) this.left << 32) | (this.top & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
