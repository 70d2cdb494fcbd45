// Stand-in for the renamed Snapshot of the Compose runtime, which is sealed there: the base of the
// snapshots the first commit writes out itself. A snapshot has an id (b), the ids it treats as
// invalid (a), is disposed once (c), counts the nested snapshots active on it and pins its lowest id.
package unnamed;

public abstract class fz3 {
    public jz3 a;
    public long b;
    public boolean c;
    /** Nested snapshots taken from this one and not yet disposed. */
    public int nestedActive;
    public int pinningHandle;

    public fz3(long id, jz3 invalid) {
        this.b = id;
        this.a = invalid;
        this.pinningHandle = lz3.pin(id, invalid);
    }

    /** The read observer. */
    public abstract jb1 e();

    /** Whether the snapshot is read-only. */
    public abstract boolean f();

    /** Disposes the snapshot: marked disposed, its pinned id let go. */
    public void c() {
        this.c = true;
        synchronized (lz3.c) {
            o();
        }
    }

    /** Takes a nested snapshot with an added read observer. */
    public abstract fz3 u(jb1 readObserver);

    public long g() {
        return this.b;
    }

    /** A nested snapshot became active on this one. */
    public void k() {
        this.nestedActive++;
    }

    /** A nested snapshot of this one was disposed. */
    public void l() {
        this.nestedActive--;
    }

    /** Closes the snapshot (its id is no longer open) and lets its pinned id go. */
    public void a() {
        synchronized (lz3.c) {
            lz3.openSnapshots = lz3.openSnapshots.clear(this.b);
            o();
        }
    }

    /** Lets the pinned id go; the caller holds lz3.c. */
    public void o() {
        if (this.pinningHandle >= 0) {
            lz3.releasePinning(this.pinningHandle);
            this.pinningHandle = -1;
        }
    }
}
