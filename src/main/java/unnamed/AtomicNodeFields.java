/*
 * Wraps five reflective field updaters so that the inherited operations can change WaiterNode and
 * NodeHolder links atomically. Each method hands its work to the matching updater passed to the
 * constructor. The updaters must already be bound to the right classes and fields, because nothing
 * is checked here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeFields extends BackNavigation {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater childUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicNodeFields(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater childUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.prevUpdater = prevUpdater;
        this.nextUpdater = nextUpdater;
        this.childUpdater = childUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * Uses a lazy set, so other threads may see the new prev link later than an ordinary volatile
     * write would make it visible.
     */
    @Override
    public final void lazySetPrev(WaiterNode thisptr, WaiterNode value) {
        this.prevUpdater.lazySet(thisptr, value);
    }

    @Override
    public final void lazySetThread(WaiterNode thisptr, Thread value) {
        this.threadUpdater.lazySet(thisptr, value);
    }

    /**
     * Keeps retrying while the field still holds expect. It returns false only after reading a
     * value other than expect, so a failed compare-and-set that leaves expect in place never
     * yields false.
     */
    @Override
    public final boolean casChild(NodeHolder thisptr, ChildNode expect, ChildNode update) {
        while (true) {
            if (this.childUpdater.compareAndSet(thisptr, expect, update)) {
                return true;
            }
            if (this.childUpdater.get(thisptr) != expect) {
                return false;
            }
        }
    }

    /**
     * Uses the same retry rule as casChild, applied to the value field. The comparison is by
     * reference, not by equals.
     */
    @Override
    public final boolean casValue(NodeHolder thisptr, Object expect, Object update) {
        while (true) {
            if (this.valueUpdater.compareAndSet(thisptr, expect, update)) {
                return true;
            }
            if (this.valueUpdater.get(thisptr) != expect) {
                return false;
            }
        }
    }

    /**
     * Uses the same retry rule as casChild, applied to the next link.
     */
    @Override
    public final boolean casNext(NodeHolder thisptr, WaiterNode expect, WaiterNode update) {
        while (true) {
            if (this.nextUpdater.compareAndSet(thisptr, expect, update)) {
                return true;
            }
            if (this.nextUpdater.get(thisptr) != expect) {
                return false;
            }
        }
    }
}
