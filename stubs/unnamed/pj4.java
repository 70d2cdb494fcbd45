// Stand-in for a renamed transport-runtime critical section: kind 1 cleans up the event store.
package unnamed;

import java.util.concurrent.Callable;

public final class pj4 implements Callable<Object> {
    public final ul3 store;
    public final byte kind;

    public pj4(ul3 store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Kind 1, the only one posted: the store's clean-up.
        return store.cleanUp();
    }
}
