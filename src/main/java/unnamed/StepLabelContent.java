/*
 * Draws a slider step button's label as the step's localized name, in 13-point text of weight 600
 * and the theme's title color.
 */
package unnamed;

import kotlin.Unit;

/** A slider step button's label (kind 13): the step's name. */
public final class StepLabelContent implements yb1 {
    public final SliderStep step;
    public final byte kind;

    public StepLabelContent(SliderStep step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object d(Object rowScope, Object composer, Object changed) {
        // The row scope and the changed bits go unused; only the composer is passed on, cast to
        // tc1 for the text call.
        Widgets.text(LocalizedFormat.localize(this.step.label), AppTheme.textStyle(13.0F, 600), AppTheme.titleColor, null, 0.0F, 1, (tc1) composer, 0, 56);
        return Unit.INSTANCE;
    }
}
