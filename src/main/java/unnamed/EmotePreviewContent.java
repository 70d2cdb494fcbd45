/*
 * Composes the source emote's name as styled text on a single line. The body runs only when the
 * composer's change check calls for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The emote card's name line, inside a selection container so the code can be copied. */
public final class EmotePreviewContent implements Function2 {
    public final EmoteDetails card;

    public EmotePreviewContent(EmoteDetails card) {
        this.card = card;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        tc1 composer = (tc1) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low bits of changed feed the composer's skip check; when it declines to draw, the
        // else branch skips this group.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            CommonUi.styledText(this.card.source.name, AppTheme.textStyle(18.0f, 700), AppTheme.textColor,
                    ModifierCompanion.INSTANCE, 0.0f, 1, composer, 0, 0);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
