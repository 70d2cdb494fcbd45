// Stand-in for the Compose toolkit's corner-based shapes (RectangleShape, RoundedCornerShape) as
// data: the radius of each corner, in dp or in percent of the smaller side.
package unnamed;

public final class CornerShape implements yv3 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape that = (CornerShape) other;
        return that.topStart == topStart && that.topEnd == topEnd && that.bottomEnd == bottomEnd
                && that.bottomStart == bottomStart && that.percent == percent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    @Override
    public String toString() {
        if (topStart == 0f && topEnd == 0f && bottomEnd == 0f && bottomStart == 0f) {
            return "RectangleShape";
        }
        String unit = percent ? "%" : "dp";
        return "RoundedCornerShape(" + topStart + unit + ", " + topEnd + unit + ", " + bottomEnd + unit + ", "
                + bottomStart + unit + ")";
    }

    /**
     * Shape.createOutline: the rounded outline at size (width float bits high, height low), the
     * corners in px (percent of the smaller side, or dp), start and end swapped for right-to-left;
     * a rectangle is the rounded outline with no radius.
     */
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        float topLeft = cornerPx(rtl ? topEnd : topStart, width, height, density);
        float topRight = cornerPx(rtl ? topStart : topEnd, width, height, density);
        float bottomRight = cornerPx(rtl ? bottomStart : bottomEnd, width, height, density);
        float bottomLeft = cornerPx(rtl ? bottomEnd : bottomStart, width, height, density);
        return new PlaceholderState(new RectFloats(0f, 0f, width, height, radius(topLeft), radius(topRight),
                radius(bottomRight), radius(bottomLeft)));
    }

    private float cornerPx(float corner, float width, float height, Density density) {
        float px = percent ? Math.min(width, height) * corner / 100f : density.toPx(corner);
        return Math.min(px, Math.min(width, height) / 2f);
    }

    private static long radius(float px) {
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(px) & 0xffffffffL;
    }
}
