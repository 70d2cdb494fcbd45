package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action offered beside a message: the label shown on its button and what pressing it runs. */
public final class LabeledAction {
    public final String label;
    public final Function0<Unit> action;
    // Kept as passed; SessionUpdater passes 12.
    public final int flags;

    public LabeledAction(String label, Function0<Unit> action, int flags) {
        this.label = label;
        this.action = action;
        this.flags = flags;
    }
}
