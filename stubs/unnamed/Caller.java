// Stand-in for the Compose UI toolkit's NestedScrollConnection under the name its fling
// continuations give it: call(available) is onPreFling, call(consumed, available) onPostFling.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Caller extends NestedScrollDelegate {
    default Object call(long available, Continuation continuation) {
        return onPreFling(available, continuation);
    }

    default Object call(long consumed, long available, Continuation continuation) {
        return onPostFling(consumed, available, continuation);
    }
}
