/*
 * A fz3 task that carries a jb1 context and is bound to a parent fz3. The constructor calls
 * parent.k, and c balances it once with parent.l. u derives a sibling task with the same b, a and
 * parent, combining the new callback with the stored context through lz3.i.
 */
package unnamed;

public final class ContextBoundTask extends fz3 {
    public final jb1 context;
    public final fz3 parentJob;

    public ContextBoundTask(long j, jz3 ids, jb1 callback, fz3 parent) {
        super(j, ids);
        this.context = callback;
        this.parentJob = parent;
        parent.k();
    }

    @Override // unnamed.fz3
    public final jb1 e() {
        return this.context;
    }

    @Override // unnamed.fz3
    public final boolean f() {
        return true;
    }

    @Override // unnamed.fz3
    public final void c() {
        fz3 parent = this.parentJob;
        if (this.c) {
            return;
        }
        // a runs only when this task's b differs from parent.g(). The flag c makes repeat calls to
        // c do nothing, and o runs while holding lz3.c.
        if (this.b != parent.g()) {
            a();
        }
        parent.l();
        this.c = true;
        synchronized (lz3.c) {
            o();
        }
    }

    @Override // unnamed.fz3
    public final fz3 u(jb1 callback) {
        return new ContextBoundTask(this.b, this.a, lz3.i(callback, this.context, true), this.parentJob);
    }
}
