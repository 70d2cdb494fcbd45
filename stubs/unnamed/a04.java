// Stand-in for the Compose runtime's SnapshotStateObserver under its obfuscated name: the applied
// change sets waiting (b) and the executor (a) that is handed the notification run.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class a04 {
    public final jb1 a;
    public final AtomicReference b = new AtomicReference();

    public a04(jb1 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** Takes the waiting changes; true when there were any to notify of. */
    public final boolean b() {
        return this.b.getAndSet(null) != null;
    }
}
