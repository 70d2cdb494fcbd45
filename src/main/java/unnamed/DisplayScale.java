package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Tells listeners that the display scale setting changed, so they measure again. */
public final class DisplayScale {
    public static final MutableSharedFlow<Object> updates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private DisplayScale() {
    }
}
