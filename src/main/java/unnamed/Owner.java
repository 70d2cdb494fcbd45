package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Hosts entries shown over a screen; manager holds those shown, in order, as snapshot state so the
 * host recomposes when one is added or removed.
 */
public final class Owner {
    public final SnapshotStateList<Entry> manager = new SnapshotStateList<>();
}
