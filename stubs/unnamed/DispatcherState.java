// Stand-in for the state of androidx.navigationevent's dispatcher: each added input with its
// priority, and whether any back handler is enabled.
package unnamed;

import java.util.LinkedHashMap;

public final class DispatcherState {
    /** Priority of each input, by input, in the order they were added. */
    public final LinkedHashMap<DispatchedInput, Integer> priorities = new LinkedHashMap<>();
    /** Whether an enabled back handler is present; false until one is. */
    public boolean active;

    public void onInputAdded(BackDispatcher dispatcher, DispatchedInput input, int priority) {
        input.dispatcher = dispatcher;
        this.priorities.put(input, priority);
        // A new input learns the current state at once; later changes reach it the same way.
        input.onActiveChanged(this.active);
    }
    /** The gesture in progress: the input it came from, its priority slot and the handler it drives. */
    public DispatchedInput pendingInput;
    public int pendingPriority;
    public BackEventCallback pendingCallback;
    /** The handlers added, newest last. */
    public final java.util.ArrayList<BackEventCallback> callbacks = new java.util.ArrayList<>();
    /** Where the transition state is published. */
    public final BackStateSink owner = new BackStateSink();

    /** The newest enabled handler (every handler here shares the one priority, -1); null when none. */
    public BackEventCallback callbackFor(int priority) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                return callbacks.get(i);
            }
        }
        return null;
    }
}
