// Stand-in for the renamed Dispatchers of kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final WorkerDispatcher defaultDispatcher = new WorkerDispatcher(Dispatchers.getDefault());
}
