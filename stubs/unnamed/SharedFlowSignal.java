// Stand-in for kotlinx.coroutines' MutableSharedFlow under its obfuscated member name (r = tryEmit):
// hands each signal on to a real shared flow for whoever collects it.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlowSignal {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final boolean r(Object value) {
        return flow.tryEmit(value);
    }
}
