// Stand-in for the Compose UI toolkit's Measurable: a child a layout can measure. The toolkit here
// lays nothing out (no pixels), so the type is what the layout code passes around.
package unnamed;

public interface ItemMeasurable {
    /** What the modifier nodes of the child's chain tell its parent's layout (Measurable.parentData). */
    Object parentData();

    /**
     * Measurable.measure: nothing here has content of its own to size, so the child takes the
     * smallest size the constraints allow.
     */
    default Placeable measure(long constraints) {
        return new Placeable(ConstraintReader.minWidth(constraints), ConstraintReader.minHeight(constraints));
    }

    /** Measurable.minIntrinsicWidth: no content of its own, so no width is needed for any height. */
    default int intrinsicWidth(int height) {
        return measure(0L).width;
    }

    /** Measurable.minIntrinsicHeight: no content of its own, so no height is needed for any width. */
    default int intrinsicHeight(int width) {
        return measure(0L).height;
    }

    /** minIntrinsicHeight(width): the height the child needs at that width. */
    default int minIntrinsicHeight(int width) {
        return intrinsicHeight(width);
    }

    /** maxIntrinsicHeight(width): the height beyond which the child grows no taller. */
    default int maxIntrinsicHeight(int width) {
        return intrinsicHeight(width);
    }
}
