// Stand-in for the renamed offset applier of the Compose runtime (OffsetApplier): runs a nested
// change list whose node indexes count from limit within the wrapped applier.
package unnamed;

public final class BoundedWrapper implements InvokeTarget {
    public InvokeTarget inner;
    /** The index in inner where the nested change list's index 0 lies. */
    public int limit;
    /** How deep below the starting node the applier has gone; only level 0 is shifted. */
    public int nesting;

    public BoundedWrapper(int nesting) {
        this.nesting = nesting;
    }

    private int shift(int index) {
        return nesting == 0 ? index + limit : index;
    }

    @Override
    public void set(int index, int count) {
        inner.set(shift(index), count);
    }

    @Override
    public void emit(int index, Object node) {
        inner.emit(shift(index), node);
    }

    @Override
    public void emitIndex(int index, Object node) {
        inner.emitIndex(shift(index), node);
    }

    @Override
    public void move(int from, int to, int count) {
        int offset = nesting == 0 ? limit : 0;
        inner.move(from + offset, to + offset, count);
    }
}
