// Stand-in for the Compose UI RectRulers of one display cutout: the keys of its four side rulers.
package unnamed;

public final class Side {
    private final InsetSides sides;

    public Side(String name) {
        this.sides = new InsetSides(name);
    }

    public Object left() {
        return sides.left;
    }

    public Object top() {
        return sides.top;
    }

    public Object right() {
        return sides.right;
    }

    public Object bottom() {
        return sides.bottom;
    }
}
