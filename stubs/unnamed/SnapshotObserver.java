// Stand-in for the Compose UI toolkit's OwnerSnapshotObserver: the runtime's SnapshotStateObserver, started, that runs a block while recording the state it reads and calls the scope's handler when one of them changes.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;

public final class SnapshotObserver {
    /** Change notices run at once on the thread that applied the change. */
    public final SnapshotStateObserver handler = new SnapshotStateObserver(notice -> {
        notice.invoke();
        return Unit.INSTANCE;
    });

    public SnapshotObserver() {
        handler.start();
    }
}
