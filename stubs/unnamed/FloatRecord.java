// Stand-in for the runtime's float state record (SnapshotMutableFloatStateImpl's, not public): the
// value one snapshot sees of a float state.
package unnamed;

public final class FloatRecord extends LinkedNode {
    public float value;

    public FloatRecord(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void link(LinkedNode other) {
        this.value = ((FloatRecord) other).value;
    }

    @Override
    public LinkedNode createNext(long snapshotId) {
        return new FloatRecord(this.value, snapshotId);
    }
}
