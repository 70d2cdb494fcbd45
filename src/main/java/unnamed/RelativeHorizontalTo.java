/*
 * Path command holding one horizontal offset dx, compared, hashed and printed by that value.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {

    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;

        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, matching Float.hashCode.
        return Float.compare(this.dx, ((RelativeHorizontalTo) other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
