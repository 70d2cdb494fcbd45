/*
 * Snapshot-aware float state. Each value lives in a FloatRecord chain, and reads go through
 * ConcurrencyUtils.readable to pick the record visible in the current snapshot. Writes take the
 * shared lock to get a writable record, then notify observers. Merges succeed only when both sides
 * hold the same float, and parceling stores just the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class MutableFloatState extends StateObjectBase implements Parcelable, SnapshotMutableValue, ShimmerValue, Lazy {

    public static final Parcelable.Creator<MutableFloatState> CREATOR = new StateCreator((byte) 17);
    public FloatRecord record;

    public MutableFloatState(float f) {
        Snapshot owner = ConcurrencyUtils.currentOwner();
        FloatRecord floatRecord = new FloatRecord(f, owner.getSnapshotId());
        // Inside a non-global snapshot, a second record with snapshot id 1 is chained, so the
        // state also has a record outside the snapshot that created it.
        if (!(owner instanceof GlobalSnapshot)) {
            floatRecord.setNext$runtime(new FloatRecord(f, 1L));
        }
        this.record = floatRecord;
    }

    @Override
    public final LinkedNode getFirstStateRecord() {
        return this.record;
    }

    @Override
    public final LinkedNode mergeRecords(LinkedNode linkedNode, LinkedNode linkedNode2, LinkedNode linkedNode3) {
        FloatRecord currentRecord = (FloatRecord) linkedNode2;
        FloatRecord appliedRecord = (FloatRecord) linkedNode3;
        // Returns the current record when both sides agree, e.g. 1.5 and 1.5; any differing values
        // return null, meaning no merged record.
        return currentRecord.value == appliedRecord.value ? linkedNode2 : null;
    }

    @Override
    public final void prependStateRecord(LinkedNode linkedNode) {
        this.record = (FloatRecord) linkedNode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final float getFloatValue() {
        return ((FloatRecord) ConcurrencyUtils.readable(this.record, this)).value;
    }

    public final void setFloatValue(float f) {
        Snapshot owner;
        FloatRecord current = (FloatRecord) ConcurrencyUtils.current(this.record);
        // Writing the value already held returns early, so no writable record is taken and no
        // write notification goes out.
        if (current.value == f) {
            return;
        }
        FloatRecord record = this.record;
        synchronized (ConcurrencyUtils.lock) {
            owner = ConcurrencyUtils.currentOwner();
            FloatRecord writable = (FloatRecord) ConcurrencyUtils.overwritable(record, this, owner, current);
            writable.value = f;
        }
        // Called only after the lock is released.
        ConcurrencyUtils.notifyWrite(owner, this);
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number)obj).floatValue());
    }

    @Override
    public final String toString() {
        // Reads the current record directly, not through the readable path used by getFloatValue.
        return "MutableFloatState(value=" + ((FloatRecord) ConcurrencyUtils.current(this.record)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(getFloatValue());
    }
}
