// Stand-in for kotlinx.coroutines' AbstractSharedFlow (the base of shared and state flows that
// hands out collector slots) under a renamed name: extends the real one.
package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class SourceMessage<S extends AbstractSharedFlowSlot<?>> extends AbstractSharedFlow<S> {
}
