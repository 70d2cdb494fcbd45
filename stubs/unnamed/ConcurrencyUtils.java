// Stand-in for the runtime's snapshot functions (SnapshotKt) under a renamed name: hands on to the
// real ones, so the first commit's state objects live in the runtime's snapshots. Also the thread's current renamed snapshot (SegmentOwner).
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.compose.runtime.snapshots.StateListStateRecord;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ConcurrencyUtils {
    /** The lock the runtime takes around record writes. */
    public static final Object lock = SnapshotKt.getLock();
    /** The top-level snapshot of the renamed snapshots (SegmentOwner), current where none is entered. */
    public static final MutableSegmentOwner root = new MutableSegmentOwner(null, null, null);

    public static Snapshot currentOwner() {
        return SnapshotKt.currentSnapshot();
    }

    public static Snapshot currentSnapshot() {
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

    /** A record of the snapshot that may be written (called under lock). */
    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot);
    }

    // The two below are the runtime's own (Kotlin-internal) snapshot-list helpers, which Java can
    // call and the Kotlin stand-ins cannot.

    /** How often the list has grown or shrunk, as the current snapshot sees it. */
    public static int structureOf(SnapshotStateList list) {
        return SnapshotStateListKt.getStructure(list);
    }

    /** Writes list into record if it is still at modification; false if another write came first. */
    public static boolean attemptUpdate(StateRecord record, int modification, Object list, boolean structural) {
        return SnapshotStateListKt.attemptUpdate((StateListStateRecord) record, modification, (PersistentList) list, structural);
    }

    /** The renamed snapshot current on this thread; the top-level one when none is entered. */
    public static SegmentOwner current() {
        SegmentOwner current = (SegmentOwner) ThreadLocalStates.scopeHolder.get();
        return current != null ? current : root;
    }

    /**
     * The objects segment wrote that a snapshot it did not see wrote as well (with that writer's id),
     * leaving out writes the parent (parentId, parentInvalid) does not see either.
     */
    public static java.util.HashMap<Object, Long> buildMap(long parentId, ChannelSegment2 segment, jz3 parentInvalid) {
        java.util.HashMap<Object, Long> conflicts = new java.util.HashMap<>();
        SegmentWaiter modified = segment.waiter;
        if (modified == null) {
            return conflicts;
        }
        for (Object state : modified.objects) {
            Long writer = lz3.lastWrites.get(state);
            if (writer == null || writer == segment.index || writer > parentId || parentInvalid.get(writer)) {
                continue;
            }
            if (writer >= segment.segmentId || segment.invalid.get(writer)) {
                conflicts.put(state, writer);
            }
        }
        return conflicts;
    }

    /** Checks that the snapshot is still open before its changes go anywhere (validateOpen). */
    public static void detach(ChannelSegment2 segment) {
        if (!lz3.openSnapshots.get(segment.index)) {
            RuntimeChecks.fail("Snapshot is not open: id=" + segment.index + ", disposed=" + segment.cancelled
                    + ", applied=" + segment.resumed);
        }
    }
}
