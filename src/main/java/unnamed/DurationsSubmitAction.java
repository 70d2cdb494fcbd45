/*
 * Checks a typed duration against the current list and, when it passes, stores a sorted copy in
 * the model. The first check that fails sets the message, and it is written to the error state
 * before any other change. On success the old list goes to previousState for undo and the new
 * value to addedState. The field is then emptied, and focus is dropped when a focus handle was
 * given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Adds the typed duration (the number times the chosen unit in seconds) to the mute durations:
 * from 1 second to 14 days, at most 7, no duplicates, kept short to long. The list before the
 * change is kept for the undo button; a refused input says why under the field.
 */
public final class DurationsSubmitAction implements hb1 {
    static final int MAX_SECONDS = 14 * 24 * 3600;
    static final int MAX_COUNT = 7;

    public final SwipeState model;
    public final d81 focus;
    public final ig0 scope;
    public final tq2 textState;
    public final c13 unitSeconds;
    public final tq2 errorState;
    public final tq2 previousState;
    public final tq2 addedState;

    public DurationsSubmitAction(SwipeState model, d81 focus, ig0 scope, tq2 textState, c13 unitSeconds, tq2 errorState,
            tq2 previousState, tq2 addedState) {
        this.model = model;
        this.focus = focus;
        this.scope = scope;
        this.textState = textState;
        this.unitSeconds = unitSeconds;
        this.errorState = errorState;
        this.previousState = previousState;
        this.addedState = addedState;
    }

    /**
     * Takes the same values with the text state first and passes them on unchanged.
     */
    public DurationsSubmitAction(tq2 textState, SwipeState model, d81 focus, ig0 scope, c13 unitSeconds, tq2 errorState,
            tq2 previousState, tq2 addedState) {
        this(model, focus, scope, textState, unitSeconds, errorState, previousState, addedState);
    }

    @Override
    public final Object a() {
        String text = (String) this.textState.getValue();
        // Empty text counts as 0, so it fails the range check; 2 with a unit of 3600 gives 7200.
        // Text that is not a number makes parseLong throw.
        long seconds = text.isEmpty() ? 0L : Long.parseLong(text) * this.unitSeconds.h();
        List<Integer> current = this.model.getDurations();
        String error;
        // The range check comes first, so the (int) casts below only see values up to 1,209,600
        // and cannot overflow.
        if (seconds < 1 || seconds > MAX_SECONDS) {
            error = Strings.translate("\u0421\u0440\u043e\u043a \u2014 \u043e\u0442 1 \u0441\u0435\u043a\u0443\u043d\u0434\u044b \u0434\u043e 14 \u0434\u043d\u0435\u0439");
        } else if (current.contains((int) seconds)) {
            error = Strings.translate("\u0422\u0430\u043a\u043e\u0439 \u0441\u0440\u043e\u043a \u0443\u0436\u0435 \u0435\u0441\u0442\u044c");
        } else if (current.size() >= MAX_COUNT) {
            error = Strings.translate("\u041d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 7 \u0441\u0440\u043e\u043a\u043e\u0432");
        } else {
            error = null;
        }
        // Written before the early return, so a valid entry also clears an earlier message.
        this.errorState.setValue(error);
        if (error != null) {
            return Unit.INSTANCE;
        }
        ArrayList<Integer> updated = new ArrayList<>(current);
        updated.add((int) seconds);
        // Natural order, so adding 300 to [60, 3600] gives [60, 300, 3600].
        updated.sort(null);
        this.previousState.setValue(current);
        this.model.durations.setValue(updated);
        this.addedState.setValue((int) seconds);
        this.textState.setValue("");
        if (this.focus != null) {
            this.focus.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
