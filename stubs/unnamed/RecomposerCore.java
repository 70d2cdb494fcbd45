// Stand-in for the Compose runtime's Recomposer as its shutdown reads it: the lock its state
// changes take, its runner (effect) job, its state flow, the work pending and why it closed.
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecomposerCore {
    public final Object stateLock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public Job runnerJob;
    public Object pendingWork;
    public Throwable closeCause;
}
