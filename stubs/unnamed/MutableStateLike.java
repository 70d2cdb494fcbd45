// Stand-in for the Compose foundation's context-menu state: the coordinates of the anchor the menu
// opens at, set when the anchor is placed (null before).
package unnamed;

public final class MutableStateLike {
    public final MutableValue anchorCoordinates = new MutableValue(null);
}
