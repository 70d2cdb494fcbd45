/*
 * Kept by the runtime after AnimatedIcon composes, and called with a composer whenever that icon
 * must compose again, so the fields hold the arguments of the last call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AnimatedIcon's restart block: composes the icon text again with the arguments it was last given. */
public final class AnimatedIconRestart implements Function2 {
    public final StyledText icon;
    public final TextAppearance style;
    public final long color;
    public final UiModifier modifier;
    public final int maxLines;
    public final int changed;
    public final int defaultMask;

    public AnimatedIconRestart(StyledText icon, TextAppearance style, long color, UiModifier modifier, int maxLines, int changed, int defaultMask) {
        this.icon = icon;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 forces the rerun to compose rather than skip, while defaultMask goes back
        // unchanged so parameters that took their defaults before take them again.
        ComposablesKt.AnimatedIcon(icon, style, color, modifier, maxLines, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
