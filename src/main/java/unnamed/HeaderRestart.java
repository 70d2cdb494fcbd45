/*
 * Keeps the arguments of a channelHeader call so the header can be composed again with them when
 * its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** channelHeader's restart block: composes the channel header again with the arguments it was last given. */
public final class HeaderRestart implements Function2 {
    /**
     * Each field is one argument of the last channelHeader call and is passed back unchanged.
     */
    public final ChannelInfo channel;
    public final ChannelHeaderState state;
    public final Action onBack;
    public final boolean showBack;
    public final Action onFullscreen;
    public final Action onMenu;
    public final int changed;

    public HeaderRestart(ChannelInfo channel, ChannelHeaderState state, Action onBack, boolean showBack, Action onFullscreen, Action onMenu, int changed) {
        this.channel = channel;
        this.state = state;
        this.onBack = onBack;
        this.showBack = showBack;
        this.onFullscreen = onFullscreen;
        this.onMenu = onMenu;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer's second argument is ignored. The saved changed value with its 1 bit set
        // marks the restart as forced, and updateChangedFlags adjusts those flags for the new
        // pass.
        AppUtils2.channelHeader(channel, state, onBack, showBack, onFullscreen, onMenu, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
