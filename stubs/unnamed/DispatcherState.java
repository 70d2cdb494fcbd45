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
}
