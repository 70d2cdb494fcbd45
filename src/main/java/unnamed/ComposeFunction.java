/*
 * Reruns a chat status composable after invalidation, with the room and second argument kept from
 * the first run.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the chat status composables: kind 6 reruns ChatModesSheet, kind 7 StatusPanel,
 * with the arguments of the first run.
 */
public final class ComposeFunction implements Function2 {
    public final ChatRoom room;
    public final Object second;
    public final int changed;
    public final byte kind;

    public ComposeFunction(ChatRoom room, Object second, int changed, byte kind) {
        this.room = room;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first run's flags get the low bit set before updateChangedFlags turns them into the
        // rerun's.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind but 6 runs StatusPanel, so second must be a Callback2 for kind 6 and a
        // ModerationChannel otherwise.
        if (this.kind == 6) {
            ComposeUtils2.ChatModesSheet(this.room, (Callback2) this.second, (Composer) composer, flags);
        } else {
            ComposeUtils2.StatusPanel(this.room, (ModerationChannel) this.second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
