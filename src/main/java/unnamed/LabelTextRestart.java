/*
 * Keeps all the arguments of one LabelText call, so the composer can repeat that call alone when
 * the label must be redrawn.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LabelText's restart block: composes the label again with the arguments it was last given. */
public final class LabelTextRestart implements Function2 {
    public final String text;
    public final TextAppearance style;
    public final long color;
    public final UiModifier modifier;
    public final float minScale;
    public final int changed;
    /**
     * Marks which parameters used their default values in the first call; it is handed back
     * unchanged so they keep those defaults.
     */
    public final int defaultMask;

    public LabelTextRestart(String text, TextAppearance style, long color, UiModifier modifier, float minScale, int changed, int defaultMask) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.minScale = minScale;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags go through updateChangedFlags with the lowest bit set, and the
        // composer argument's own changed value is not read.
        ComposablesKt.LabelText(text, style, color, modifier, minScale, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
