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
    /**
     * A gesture from input starts: it takes the pending slot (priority -1) with the newest enabled
     * handler; event (null when the gesture was not seen starting) is published as its progress.
     */
    public void dispatch(BackInput input, BackGesture event) {
        DispatcherState dispatchState = (DispatcherState) this.state;
        dispatchState.pendingInput = input;
        dispatchState.pendingPriority = -1;
        dispatchState.pendingCallback = dispatchState.callbackFor(-1);
        if (event != null) {
            dispatchState.owner.enqueue(null, new BackProgressState(event));
        }
    }
}
