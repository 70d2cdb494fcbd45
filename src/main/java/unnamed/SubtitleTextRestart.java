/*
 * Stores SubtitleText's last arguments and its changed flags so Compose can run it again as a
 * restart block. invoke calls SubtitleText with those stored values and the composer it is given;
 * it ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SubtitleText's restart block: composes the text again with the arguments it was last given. */
public final class SubtitleTextRestart implements Function2 {
    public final StyledText text;
    public final TextAppearance style;
    public final long color;
    public final UiModifier modifier;
    public final float outlineWidth;
    public final int changed;

    public SubtitleTextRestart(StyledText text, TextAppearance style, long color, UiModifier modifier, float outlineWidth, int changed) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.outlineWidth = outlineWidth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the
        // restarted call.
        ComposablesKt.SubtitleText(text, style, color, modifier, outlineWidth, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
