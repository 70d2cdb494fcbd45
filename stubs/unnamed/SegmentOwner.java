// Stand-in for the Compose runtime's Snapshot under a renamed name: a snapshot with a read observer, made current per thread in ThreadLocalStates.scopeHolder, nested and disposed.
package unnamed;

public class SegmentOwner {
    /** The snapshot this one was taken from; null for a top-level one. */
    public final SegmentOwner parent;
    /** Called with each state object read while this snapshot is current. */
    public Callback readObserver;
    public boolean disposed;

    public SegmentOwner(SegmentOwner parent, Callback readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public Callback readObserver() {
        return readObserver;
    }

    /** Makes this snapshot the thread's current one and returns the one it replaces. */
    public SegmentOwner makeCurrent() {
        SegmentOwner previous = (SegmentOwner) ThreadLocalStates.scopeHolder.get();
        ThreadLocalStates.scopeHolder.set(this);
        return previous;
    }

    /** Puts back the snapshot makeCurrent returned. */
    public static void restoreCurrent(SegmentOwner previous) {
        ThreadLocalStates.scopeHolder.set(previous);
    }

    /** A read-only child that sees reads through both observer and this snapshot's observer. */
    public SegmentOwner takeNestedSnapshot(Callback observer) {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return new SegmentOwner(this, ThreadLocalStates.mergeReadObservers(observer, readObserver, true));
    }

    public void dispose() {
        disposed = true;
    }

    /** enter under its own name: makes this snapshot current, returning the one it replaces. */
    public SegmentOwner enter() {
        return makeCurrent();
    }

    /** restoreCurrent under the name the text measurement uses. */
    public static void restore(SegmentOwner previous) {
        restoreCurrent(previous);
    }

    /** The observer reads are reported to while this snapshot is current. */
    public Callback currentSegment() {
        return readObserver;
    }
}
