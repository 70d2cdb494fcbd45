// Stand-in for androidx.navigationevent's NavigationEventDispatcher: the inputs that bring back
// gestures in, the dispatch state they share, and the fallback for a back nobody handles.
package unnamed;

import java.util.LinkedHashSet;

public final class BackDispatcher {
    /** The LinkedHashSet of inputs added, in the order they came; callers cast it. */
    public final Object inputs = new LinkedHashSet();
    /** The DispatcherState; callers cast it. */
    public final Object state = new DispatcherState();
    public final SourceAdapter fallback;

    public BackDispatcher(SourceAdapter fallback) {
        this.fallback = fallback;
    }
}
