/*
 * Stores the chat line's badge colour, name, name colour, message and change flags, so the line
 * can be composed again later with the same values and the composer it is then given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** chatLine's restart block: composes the chat line again with the arguments it was last given. */
public final class ChatLineRestart implements Function2 {
    public final ColorValue badgeColor;
    public final String name;
    public final long nameColor;
    public final String message;
    public final int changed;

    public ChatLineRestart(ColorValue badgeColor, String name, long nameColor, String message, int changed) {
        this.badgeColor = badgeColor;
        this.name = name;
        this.nameColor = nameColor;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The or with 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts
        // them.
        AppUtils2.chatLine(badgeColor, name, nameColor, message, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
