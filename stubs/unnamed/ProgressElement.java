// Stand-in for a progress indicator's drawing as a modifier element: its size and its progress
// (0..1, or null while it only spins), kept for a reader of the tree (nothing is drawn).
package unnamed;

public final class ProgressElement extends DataElement {
    public final IndicatorSize size;
    public final Float progress;

    public ProgressElement(IndicatorSize size, Float progress) {
        this.size = size;
        this.progress = progress;
    }

    @Override
    public Object[] data() {
        return new Object[] {size, progress};
    }
}
