// Stand-in for the renamed background dispatchers: hands every task on to a dispatcher of
// kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkerDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public WorkerDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.target.isDispatchNeeded(context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.target.dispatch(context, block);
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }
}
