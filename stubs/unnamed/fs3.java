// Stand-in for kotlinx.coroutines' SendChannel under its obfuscated name, as a snapshotFlow
// subscription is signalled: t is trySend of a conflated signal (a newer one replaces an unread one).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class fs3 {
    public final MutableSharedFlow<Object> signals = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** trySend: true when the signal was taken. */
    public boolean t(Object value) {
        return signals.tryEmit(value);
    }
}
