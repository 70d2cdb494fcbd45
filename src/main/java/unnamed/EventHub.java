package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Events of the chat connection for the chat controller, e.g. AUTH_FAILED when the server refused
 * the login's token.
 */
public final class EventHub {
    public static final String AUTH_FAILED = "auth_failed";
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private EventHub() {
    }
}
