// Stand-in for a set of states of a loaded state (current or pending ones).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class StateSet {
    /** No states. */
    public static final StateSet EMPTY = new StateSet(Collections.emptySet());

    public final Set states;

    public StateSet(Set states) {
        this.states = states;
    }
}
