// Stand-in for kotlinx.coroutines' YieldContext: the context element yield adds when it dispatches
// to a dispatcher that declined, so an unconfined dispatcher knows to run the task later.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class YieldMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<YieldMarker> KEY = new CoroutineContext.Key<YieldMarker>() {
    };

    /** Set by the dispatcher that ran the task after all. */
    public boolean dispatcherWasUnconfined;

    public YieldMarker(CoroutineContext.Key<YieldMarker> key) {
        super(key);
    }
}
