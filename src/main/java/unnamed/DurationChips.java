/*
 * Composes one chip for each duration in the model's order. A tap saves the current list as the
 * previous one, stores the list without that duration and clears the error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The mute durations as chips (kind 7), short to long, the one just added marked: a tap on a chip
 * removes that duration, the list before kept for the undo button.
 */
public final class DurationChips implements yb1 {
    public final SwipeState model;
    public final tq2 addedState;
    public final tq2 previousState;
    public final tq2 errorState;
    public final byte kind;

    public DurationChips(SwipeState model, tq2 addedState, tq2 previousState, tq2 errorState, byte kind) {
        this.model = model;
        this.addedState = addedState;
        this.previousState = previousState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object d(Object flowScope, Object composer, Object changed) {
        tc1 c = (tc1) composer;
        for (Integer seconds : this.model.getDurations()) {
            c.c0(-1570512309, seconds);
            // The chip gets the primary style when its value equals the last added one.
            boolean added = seconds.equals(this.addedState.getValue());
            Widgets.button(() -> {
                // Read at tap time rather than from the loop, so taps made since composition are
                // counted.
                List<Integer> current = this.model.getDurations();
                ArrayList<Integer> updated = new ArrayList<>(current);
                // remove(Object) takes out the value: with [60, 300, 600] and 300 tapped, the
                // result is [60, 600], and previousState keeps [60, 300, 600].
                updated.remove(seconds);
                this.previousState.setValue(current);
                this.model.durations.setValue(updated);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            }, null, added ? ButtonStyle.primary : ButtonStyle.button, true, false, new Dimension(32.0F),
                    new ComposableContent(AppUtils2.formatDuration(seconds) + " \u00d7"), c, 0, 34);
            c.r(false);
        }
        return Unit.INSTANCE;
    }
}
