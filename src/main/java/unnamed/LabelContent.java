/*
 * Draws the stored label as 13-size, weight-600 text in the theme's title color; the kind does not
 * change what is drawn.
 */
package unnamed;

import kotlin.Unit;

/** A small button's label (kind 9: a duration unit). */
public final class LabelContent implements yb1 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object d(Object rowScope, Object composer, Object changed) {
        Widgets.text(this.label, AppTheme.textStyle(13.0F, 600), AppTheme.titleColor, null, 0.0F, 1, (tc1) composer, 0, 56);
        return Unit.INSTANCE;
    }
}
