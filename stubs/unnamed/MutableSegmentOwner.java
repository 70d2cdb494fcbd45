// Stand-in for the Compose runtime's MutableSnapshot under a renamed name: a snapshot that also carries a write observer.
package unnamed;

public class MutableSegmentOwner extends SegmentOwner {
    /** Called with each state object written while this snapshot is current. */
    public Callback writeObserver;

    public MutableSegmentOwner(MutableSegmentOwner parent, Callback readObserver, Callback writeObserver) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }

    /** A mutable child with its own observers. */
    public MutableSegmentOwner createMutable(Callback readObserver, Callback writeObserver) {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return new MutableSegmentOwner(this, readObserver, writeObserver);
    }

    /** The child's writes went straight to the states, so applying them always succeeds. */
    public androidx.compose.runtime.snapshots.SnapshotApplyResult apply() {
        return androidx.compose.runtime.snapshots.SnapshotApplyResult.Success.INSTANCE;
    }
}
