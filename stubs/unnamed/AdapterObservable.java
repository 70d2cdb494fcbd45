// Stand-in for androidx.recyclerview's AdapterDataObservable: an adapter tells the lists showing it
// that its items changed (all of them, a range inserted, the first ones removed); each registered
// observer then re-reads the adapter.
package unnamed;

import java.util.ArrayList;

public final class AdapterObservable {
    public final ArrayList<Runnable> observers = new ArrayList<>();
    // What the last notification said, for an observer that updates only the changed rows.
    public int changedStart;
    public int changedCount = -1;

    public void register(Runnable observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    public void unregister(Runnable observer) {
        this.observers.remove(observer);
    }

    /** Every item may have changed. */
    public void notifyChanged() {
        dispatch(0, -1);
    }

    /** count items were inserted at start. */
    public void notifyRangeInserted(int start, int count) {
        dispatch(start, count);
    }

    /** The first count items were removed. */
    public void notifyHeadRemoved(int count) {
        dispatch(0, count);
    }

    private void dispatch(int start, int count) {
        this.changedStart = start;
        this.changedCount = count;
        // Observers may unregister while notified, so a copy is walked.
        for (Runnable observer : new ArrayList<>(this.observers)) {
            observer.run();
        }
    }
}
