package unnamed;

import kotlin.Unit;

/** The sheet's switches, by kind: 0 a leading delete item, 1 a final ban item. */
public final class SwipeToggleAction implements jb1 {
    public final SwipeState model;
    public final byte kind;

    public SwipeToggleAction(SwipeState model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object b(Object checked) {
        (this.kind == 0 ? this.model.deleteFirst : this.model.banLast).setValue(checked);
        return Unit.INSTANCE;
    }
}
