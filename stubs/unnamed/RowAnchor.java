// Stand-in for a renamed lazy-layout scroll anchor: the first visible row (index) and how far it is
// scrolled out (offset, px). The stand-in measures no rows, so a shift only moves the offset and
// stops at the start.
package unnamed;

public final class RowAnchor {
    public final int index;
    public final int offset;

    public RowAnchor(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    /** The anchor moved by delta px (towards the end when forward); null past the start. */
    public RowAnchor shift(int delta, boolean forward) {
        int next = this.offset + (forward ? delta : -delta);
        if (next < 0 && this.index == 0) {
            return null;
        }
        return new RowAnchor(this.index, next);
    }
}
