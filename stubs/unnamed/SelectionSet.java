// Stand-in for the selection part of a loaded state: the keys chosen.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SelectionSet {
    /** Nothing chosen. */
    public static final SelectionSet EMPTY = new SelectionSet(Collections.emptySet());

    public final Set keys;

    public SelectionSet(Set keys) {
        this.keys = keys;
    }
}
