// Stand-in for the renamed snapshot globals of the Compose runtime (SnapshotKt): the lock all
// snapshot bookkeeping takes, the ids of the open snapshots, the pinned ids, and the merged read
// observer of a nested snapshot.
package unnamed;

import java.util.ArrayList;

public final class lz3 {
    /** The lock of the snapshot bookkeeping. */
    public static final Object c = new Object();
    /** Ids of the snapshots open now. */
    public static jz3 openSnapshots = jz3.EMPTY;
    /** The lowest id each pinning handle keeps from being reused; null for a freed handle. */
    public static final ArrayList<Long> pinned = new ArrayList<>();

    /** Pins the lowest id a snapshot still needs (its own or its lowest invalid id); gives the handle. */
    public static int pin(long id, jz3 invalid) {
        synchronized (c) {
            long lowest = invalid.ids.isEmpty() ? id : Math.min(id, invalid.ids.first());
            pinned.add(lowest);
            return pinned.size() - 1;
        }
    }

    /** Frees a pinning handle; the caller holds the lock. */
    public static void releasePinning(int handle) {
        if (handle >= 0 && handle < pinned.size()) {
            pinned.set(handle, null);
        }
    }

    /**
     * The read observer of a nested snapshot: both observers in turn (the new one first), or the
     * one that is set; merge false keeps only the new one.
     */
    public static jb1 i(jb1 observer, jb1 parentObserver, boolean merge) {
        if (!merge) {
            parentObserver = null;
        }
        if (observer == null || parentObserver == null || observer == parentObserver) {
            return observer != null ? observer : parentObserver;
        }
        final jb1 first = observer;
        final jb1 second = parentObserver;
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The next snapshot id to hand out. */
    public static long nextId = 1;
    /** Each state object written by an applied snapshot, with that snapshot's id. */
    public static final java.util.HashMap<Object, Long> lastWrites = new java.util.HashMap<>();

    /** A new id, open from now on; the caller holds the lock. */
    public static long openId() {
        long id = nextId++;
        openSnapshots = openSnapshots.set(id);
        return id;
    }
}
