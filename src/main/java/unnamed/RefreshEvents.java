package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Requests to reload what the screens show (a pull to refresh, a retry). They reach the screens
 * collecting at that moment; a slow collector gets the latest of a burst.
 */
public final class RefreshEvents {
    public static final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private RefreshEvents() {
    }
}
