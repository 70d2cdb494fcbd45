// Stand-in for the Compose runtime's StateFlow.collectAsState under the holder name the channel
// screens give it.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlows {
    private StateFlows() {
    }

    /** collectAsState(): the flow's value as state, kept current while the caller is composed. */
    public static ObservedState collect(StateFlow flow, UiComposer composer) {
        return new ObservedState(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, ((Composer) composer).real, 0, 0));
    }
}
