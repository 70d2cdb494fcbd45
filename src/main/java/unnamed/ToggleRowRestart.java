/*
 * Keeps a toggle row's arguments exactly as they were passed, so that when the Compose runtime
 * restarts the row's scope it can call ToggleRow again with the same values and the composer it
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a settings toggle row: reruns ToggleRow with the same arguments. */
public final class ToggleRowRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final boolean enabledFlag;
    public final Callback onChange;
    public final int changed;
    public final int defaultsMask;

    public ToggleRowRestart(String label, boolean checked, boolean enabledFlag, Callback onChange, int changed, int defaultsMask) {
        this.label = label;
        this.checked = checked;
        this.enabledFlag = enabledFlag;
        this.onChange = onChange;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest changed bit makes the rerun recompose instead of skipping,
        // updateChangedFlags adjusts the other flags, and defaultsMask goes through unchanged.
        ComposeUtils2.ToggleRow(this.label, this.checked, this.enabledFlag, this.onChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
