package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The durations' reset buttons, by kind: 24 puts the default durations back (the current list kept
 * for undo), 25 undoes the last change (the kept list comes back and is dropped).
 */
public final class DurationsAction implements hb1 {
    public final SwipeState model;
    public final Object first;
    public final Object second;
    public final byte kind;

    public DurationsAction(SwipeState model, Object first, Object second, byte kind) {
        this.model = model;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 25) {
            this.model.durations.setValue((List) this.first);
            ((tq2) this.second).setValue(null);
        } else {
            ((tq2) this.first).setValue(this.model.getDurations());
            this.model.durations.setValue(SwipeState.DEFAULT_DURATIONS);
            ((tq2) this.second).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
