/*
 * Holds the arguments of the last channelView call so the runtime can run that call again when its
 * scope must recompose. invoke takes the composer from the runtime and ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** channelView's restart block: composes the channel screen again with the arguments it was last given. */
public final class ChannelViewRestart implements Function2 {
    public final ChannelInfo channel;
    public final boolean compact;
    public final boolean fullscreen;
    public final Action onFullscreen;
    public final Action onBack;
    public final int changed;
    public final int defaults;

    public ChannelViewRestart(ChannelInfo channel, boolean compact, boolean fullscreen, Action onFullscreen, Action onBack, int changed, int defaults) {
        this.channel = channel;
        this.compact = compact;
        this.fullscreen = fullscreen;
        this.onFullscreen = onFullscreen;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 of changed makes the repeated call recompose rather than skip, and
        // updateChangedFlags turns the stored flags into those of a fresh call. defaults is passed
        // on unchanged.
        AppUtils2.channelView(channel, compact, fullscreen, onFullscreen, onBack, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
