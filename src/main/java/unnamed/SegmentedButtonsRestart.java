/*
 * Composes ComposeUtils2.SegmentedButtons again with the saved list, selected index, callbacks and
 * changed flags. invoke casts its first argument to the composer, ignores the second, sets bit 1
 * in changed and passes it through eo1.T.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.SegmentedButtons' restart block: composes the buttons again with the same arguments. */
public final class SegmentedButtonsRestart implements Function2 {
    public final List list;
    public final int selected;
    public final Callback onSelect;
    public final Callback onRemove;
    public final int changed;

    public SegmentedButtonsRestart(List list, int selected, Callback onSelect, Callback onRemove, int changed) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved list and callbacks are passed on as they are, so the buttons show what they
        // showed when the block was made.
        ComposeUtils2.SegmentedButtons(this.list, this.selected, this.onSelect, this.onRemove, (Composer) composer, eo1.T(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
