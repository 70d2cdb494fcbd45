// Stand-in for the Compose UI toolkit's geometry RoundRect: four edges and the corner radii (each an
// x and a y radius packed as a CornerRadius, x high, y low, as float bits).
package unnamed;

public final class RectFloats {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RectFloats(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /** A corner radius's x part. */
    public static float radiusX(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    /** A corner radius's y part. */
    public static float radiusY(long radius) {
        return Float.intBitsToFloat((int) radius);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RectFloats)) return false;
        RectFloats o = (RectFloats) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0
                && topLeftRadius == o.topLeftRadius && topRightRadius == o.topRightRadius
                && bottomRightRadius == o.bottomRightRadius && bottomLeftRadius == o.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        int r = Float.hashCode(left);
        r = r * 31 + Float.hashCode(top);
        r = r * 31 + Float.hashCode(right);
        r = r * 31 + Float.hashCode(bottom);
        r = r * 31 + Long.hashCode(topLeftRadius);
        r = r * 31 + Long.hashCode(topRightRadius);
        r = r * 31 + Long.hashCode(bottomRightRadius);
        return r * 31 + Long.hashCode(bottomLeftRadius);
    }
}
