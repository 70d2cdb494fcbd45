/*
 * Restart block for drawActivityTabs. It stores every argument of the last pass and, when the
 * runtime invokes it with a composer, calls drawActivityTabs again with them.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the stream panel's tabs again with the arguments of their last pass. */
public final class ChatActionCallback implements Function2 {
    public final String name;
    public final UserProfile stream;
    public final ChatRoom room;
    public final List events;
    public final List modErrors;
    public final boolean lowBar;
    public final Callback onTabSelect;
    public final int changed;

    public ChatActionCallback(String name, UserProfile stream, ChatRoom room, List events, List modErrors, boolean lowBar,
            Callback onTabSelect, int changed) {
        this.name = name;
        this.stream = stream;
        this.room = room;
        this.events = events;
        this.modErrors = modErrors;
        this.lowBar = lowBar;
        this.onTabSelect = onTabSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed gets bit 1 so the repeated pass recomposes instead of skipping, and
        // updateChangedFlags recomputes the flags for the new call. The runtime's second argument
        // is not used.
        StreamPanels.drawActivityTabs(name, stream, room, events, modErrors, lowBar, onTabSelect, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
