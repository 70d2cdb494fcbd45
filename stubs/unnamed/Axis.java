// Stand-in for the renamed Orientation of the Compose foundation: the main axis of a list or
// scroll.
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
