/*
 * Snapshot state record whose copy and creation hooks route through link and createNext.
 * Subclasses choose how a record takes over another record's contents and which record type is
 * created.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class LinkedNode extends StateRecord
{
    public LinkedNode(final long value) {
        super(value);
    }
    
    public abstract void link(final LinkedNode p0);
    
    /**
     * The default builds a SimpleLinkedNode; subclasses that need their own record type override
     * this.
     */
    public LinkedNode createNext(final long value) {
        return new SimpleLinkedNode(value);
    }
    
    // The runtime's snapshot system copies and makes records through assign and create.
    @Override
    public final void assign(final StateRecord other) {
        link((LinkedNode) other);
    }

    @Override
    public final StateRecord create() {
        // The new record is tagged with the snapshot id that is current at the time of the call.
        return createNext(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(final long id) {
        return createNext(id);
    }
}
