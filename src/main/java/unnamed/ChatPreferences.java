package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Chat settings that apply to the users of one channel. Open rooms collect changes: each is a
 * ModeTarget naming the channel (id or login) and the users it applies to.
 */
public final class ChatPreferences {
    public static final DeferredValue deferred = new DeferredValue(() -> new ChatPreferences());
    // Carries ModeTarget values; old ones are dropped when no room keeps up.
    public final EventChannel changes = new EventChannel(SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST));
}
