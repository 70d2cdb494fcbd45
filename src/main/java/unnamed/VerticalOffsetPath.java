/*
 * Path command for a relative vertical move by dy, with equality and hashing based on dy alone.
 */
package unnamed;

public final class VerticalOffsetPath extends PathCommand {
    public final float dy;

    public VerticalOffsetPath(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalOffsetPath)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
        // Float.hashCode.
        return Float.compare(this.dy, ((VerticalOffsetPath) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ")";
    }
}
