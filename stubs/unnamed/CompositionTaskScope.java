// Stand-in for the Compose runtime's RememberedCoroutineScope: the scope rememberCoroutineScope
// gives, on the composition's apply context with a job of its own.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CompositionTaskScope implements TaskScope {
    private final CoroutineContext context;

    public CompositionTaskScope(CoroutineContext parentContext) {
        this.context = parentContext.plus(JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
