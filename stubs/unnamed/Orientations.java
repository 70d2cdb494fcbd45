// Stand-in for Compose foundation's Orientation constants under the holder the sheets name.
package unnamed;

public final class Orientations {
    public static final DragOrientation vertical = DragOrientation.Vertical;

    private Orientations() {
    }
}
