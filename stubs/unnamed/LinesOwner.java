// Stand-in for the Compose UI toolkit's AlignmentLinesOwner (a layout node's measure pass delegate):
// its place order (Integer.MAX_VALUE while not placed), its alignment lines, its inner coordinator,
// and the layout pass that brings dirty lines up to date.
package unnamed;

public final class LinesOwner {
    public int placeOrder = Integer.MAX_VALUE;
    public final AlignmentLines lines = new AlignmentLines();
    public final Playback coordinator;

    public LinesOwner(LayoutNode node) {
        this.coordinator = new Playback(node);
    }

    /** The place order, under the name the lines calculation reads it by. */
    public int size() {
        return placeOrder;
    }

    public AlignmentLines lines() {
        return lines;
    }

    public Playback coordinator() {
        return coordinator;
    }

    /** layoutChildren: the lines this owner reports are its coordinator's, gathered afresh. */
    public void refresh() {
        lines.lines.clear();
        lines.lines.putAll(coordinator.lines);
        lines.dirty = false;
    }
}
