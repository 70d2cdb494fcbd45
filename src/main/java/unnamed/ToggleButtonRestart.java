/*
 * Stores a ToggleButton call's arguments, changed flags and default mask, and replays them in
 * invoke. The runtime calls invoke with a composer, and its second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ToggleButton's restart block: composes the button again with the arguments it was last given. */
public final class ToggleButtonRestart implements Function2 {
    public final Action onClick;
    public final UiModifier modifier;
    public final ColorRole role;
    public final boolean compact;
    public final boolean active;
    public final Dimension size;
    public final ComposableFunction3 content;
    public final int changed;
    /**
     * The mask of parameters left at their defaults, passed back as is so ToggleButton fills the
     * same ones in again.
     */
    public final int defaultMask;

    public ToggleButtonRestart(Action onClick, UiModifier modifier, ColorRole role, boolean compact, boolean active, Dimension size,
            ComposableFunction3 content, int changed, int defaultMask) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.role = role;
        this.compact = compact;
        this.active = active;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 of changed is set before updateChangedFlags adapts the flags for this pass.
        ComposablesKt.ToggleButton(onClick, modifier, role, compact, active, size, content, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
