// Stand-in for the set of states a text toolbar watches while shown, with the update it has pending.
package unnamed;

import java.util.HashSet;

public final class WatchSet extends HashSet<Object> {
    public Cancellable pending;
}
