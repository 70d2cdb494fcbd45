// Stand-in for the Compose runtime's set of abandoned remember observers: the objects remembered
// during composition whose remembering has not been applied yet; if the composition is dropped they
// are abandoned.
package unnamed;

import java.util.LinkedHashSet;

public final class AbandonSet {
    public final LinkedHashSet<Object> observers = new LinkedHashSet<>();

    /** The holder's object is remembered for good, so it is no longer one to abandon. */
    public void release(ReleasableHandle handle) {
        observers.remove(handle.wrapped);
    }
}
