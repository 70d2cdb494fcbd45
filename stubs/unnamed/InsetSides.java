// Stand-in for the Compose UI rect rulers of an insets type: the keys of its left, top, right and bottom sides.
package unnamed;

public final class InsetSides {
    public final String left;
    public final String top;
    public final String right;
    public final String bottom;

    public InsetSides(String name) {
        this.left = name + ".left";
        this.top = name + ".top";
        this.right = name + ".right";
        this.bottom = name + ".bottom";
    }
}
