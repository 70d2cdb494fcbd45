// Stand-in for the context that kotlinx.coroutines' launch$default puts in for a left-out context:
// the empty context, to which newCoroutineContext adds Dispatchers.Default when the scope has no
// dispatcher of its own.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherHolder {
    public static final CoroutineContext defaultDispatcher = EmptyCoroutineContext.INSTANCE;

    private DispatcherHolder() {
    }
}
