// Stand-in for the runtime's snapshot functions (SnapshotKt) under a renamed name: hands on to the
// real ones, so the first commit's state objects live in the runtime's snapshots.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ConcurrencyUtils {
    /** The lock the runtime takes around record writes. */
    public static final Object lock = SnapshotKt.getLock();

    public static Snapshot currentOwner() {
        return SnapshotKt.currentSnapshot();
    }

    /** The record the current snapshot reads; records the read. */
    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    /** The record the current snapshot sees, without recording a read. */
    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    /** A record of the snapshot that may be overwritten whole (called under lock). */
    public static StateRecord overwritable(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
