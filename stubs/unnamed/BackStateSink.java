// Stand-in for the transition-state flow of androidx.navigationevent's dispatcher: the newest
// state (BackCancelState or a BackProgressState) readers collect.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackStateSink {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(BackCancelState.INSTANCE);

    /** Publishes value as the current transition state (key names no particular handler here). */
    public void enqueue(Object key, Object value) {
        state.setValue(value);
    }
}
