/*
 * Restarts the stream preview's composition: Compose invokes it with a composer, and it draws the
 * preview again from the name, profile, width and changed bits it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the stream preview again with the arguments of its last pass. */
public final class StreamPanelAction implements Function2 {
    public final String name;
    public final UserProfile stream;
    public final float panelWidth;
    public final int changed;

    public StreamPanelAction(String name, UserProfile stream, float panelWidth, int changed) {
        this.name = name;
        this.stream = stream;
        this.panelWidth = panelWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the low bit of changed forces this pass to run; updateChangedFlags then turns
        // the saved bits into ones fit for a restart.
        StreamPanels.drawStreamPreview(name, stream, panelWidth, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
