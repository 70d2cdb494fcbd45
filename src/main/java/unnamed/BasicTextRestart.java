/*
 * Captures the text, style, colour, modifier, letter spacing, line limit and both flag words of
 * one BasicText call. When Compose restarts the scope, invoke replays that call on the composer it
 * is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BasicText's restart block: composes the text again with the arguments it was last given. */
public final class BasicTextRestart implements Function2 {
    public final String text;
    public final TextAppearance style;
    public final long color;
    public final UiModifier modifier;
    public final float letterSpacing;
    public final int maxLines;
    public final int changed;
    public final int defaultMask;

    public BasicTextRestart(String text, TextAppearance style, long color, UiModifier modifier, float letterSpacing, int maxLines, int changed, int defaultMask) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // defaultMask passes through unchanged, so parameters that took defaults keep them on the
        // replay. changed | 1 marks the replay as forced, and Compose's second argument is not
        // used.
        ComposablesKt.BasicText(text, style, color, modifier, letterSpacing, maxLines, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
