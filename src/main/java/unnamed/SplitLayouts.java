package unnamed;

/** Where a two-pane screen splits, in dp. */
public final class SplitLayouts {
    private SplitLayouts() {
    }

    /**
     * The split between the panes, or null for one pane: a vertical fold's hinge; else, in a wide
     * window of at least 640 dp, a gap of gap dp in the middle.
     */
    public static Bounds resolveBounds(float width, float height, boolean wide, FoldData fold, float gap) {
        if (fold != null && fold.vertical) {
            return new Bounds(fold.bounds.left, 0.0F, fold.bounds.right, height);
        }
        if (wide && width >= 640.0F) {
            float middle = width / 2.0F;
            return new Bounds(middle - gap / 2.0F, 0.0F, middle + gap / 2.0F, height);
        }
        return null;
    }
}
