// Stand-in for the Compose runtime's State as collectAsState gives it, under the name the channel
// screens give it: the flow's newest value, read so that the reader recomposes when it changes.
package unnamed;

import androidx.compose.runtime.State;

public final class ObservedState {
    public final State state;

    public ObservedState(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
