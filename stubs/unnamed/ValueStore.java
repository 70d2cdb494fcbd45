// Stand-in for the Compose runtime's managed retained-values store (the runtime 1.10 jar lacks it):
// keeps values across a composition leaving and entering; closed once disposed.
package unnamed;

import java.util.HashMap;

public final class ValueStore {
    public final HashMap values = new HashMap();
    public boolean closed;
    public boolean entered;
    // True while no composition holds the store, so its values are kept for the next one.
    public boolean retaining = true;

    /** A composition takes the store: the kept values are its again. */
    public void enter() {
        this.retaining = false;
    }
}
