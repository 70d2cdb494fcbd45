// Stand-in for the Compose runtime's TransparentObserverSnapshot: a read-only snapshot over its parent that only adds a read observer, tied to the thread that made it.
package unnamed;

public final class ObserverReadSnapshot extends SegmentOwner {
    public final long threadId = Thread.currentThread().getId();
    /** Whether disposing this one also disposes the parent. */
    public final boolean ownsParent;

    public ObserverReadSnapshot(SegmentOwner parent, Callback readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, ThreadLocalStates.mergeReadObservers(readObserver, parent != null ? parent.readObserver : null, mergeParentObservers));
        this.ownsParent = ownsParent;
    }

    @Override
    public void dispose() {
        disposed = true;
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
