// Stand-in for Compose foundation's Orientation: the axis a drag or scroll follows.
package unnamed;

public enum DragOrientation {
    Vertical,
    Horizontal
}
