// Stand-in for the Compose toolkit's corner-based shapes (RectangleShape, RoundedCornerShape) as
// data: the radius of each corner, in dp or in percent of the smaller side.
package unnamed;

public final class CornerShape {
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
}
