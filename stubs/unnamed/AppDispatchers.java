// Stand-in for the renamed Dispatchers of kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    // Dispatchers.Default, for CPU work such as decoding images.
    public static final kotlinx.coroutines.CoroutineDispatcher background = Dispatchers.getDefault();
    public static final WorkerDispatcher defaultDispatcher = new WorkerDispatcher(Dispatchers.getDefault());
}
