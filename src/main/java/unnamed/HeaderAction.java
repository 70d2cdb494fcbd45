/*
 * A restart block that composes the stream panel's header again with the name, close action and
 * change flags saved from its last pass.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the stream panel's header again with the arguments of its last pass. */
public final class HeaderAction implements Function2 {
    public final String name;
    public final ContentLambda2 onClose;
    public final int changed;
    public final byte kind;

    public HeaderAction(String name, ContentLambda2 onClose, int changed, byte kind) {
        this.name = name;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The 1 bit forces the re-run; updateChangedFlags adjusts the saved flags so they fit the
        // new pass.
        StreamPanels.drawHeader(name, onClose, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
