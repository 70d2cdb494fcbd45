// Stand-in for the Compose toolkit's side of a horizontal layout (start or end edge): which edge,
// the sides mask it covers and an optional value it carries.
package unnamed;

public final class EdgeSpec {
    /** The sides mask (3: both horizontal sides resolved by layout direction). */
    public final int sides;
    /** The value carried with the edge, or null. */
    public final Object value;
    /** 0 the start edge, 1 the end edge. */
    public final byte edge;

    public EdgeSpec(int sides, Object value, byte edge) {
        this.sides = sides;
        this.value = value;
        this.edge = edge;
    }

}
