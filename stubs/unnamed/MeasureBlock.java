// Stand-in for a layout modifier's placement block (kind 3): the measured child goes at (0, 0).
package unnamed;

import kotlin.Unit;

public final class MeasureBlock implements Callback {
    public final Placeable placeable;
    public final byte kind;

    public MeasureBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Tree) scope).positions.put(placeable, 0L);
        return Unit.INSTANCE;
    }
}
