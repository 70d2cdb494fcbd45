// Stand-in for the Compose runtime's TransparentObserverMutableSnapshot: a mutable snapshot over its parent that only adds observers, tied to the thread that made it.
package unnamed;

public final class ObserverMutableSnapshot extends MutableSegmentOwner {
    public final long threadId = Thread.currentThread().getId();
    /** Whether disposing this one also disposes the parent. */
    public final boolean ownsParent;

    public ObserverMutableSnapshot(MutableSegmentOwner parent, Callback readObserver, Callback writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent,
                ThreadLocalStates.mergeReadObservers(readObserver, parent != null ? parent.readObserver : null, mergeParentObservers),
                ThreadLocalStates.mergeReadObservers(writeObserver, parent != null ? parent.writeObserver : null, mergeParentObservers));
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
