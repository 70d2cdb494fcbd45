/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Points, sizes and
 * offsets are passed as longs that pack two float bit patterns, x or width in the high 32 bits and
 * y or height in the low 32. Methods that change the shape return a new instance. Right and bottom
 * are exclusive: contains and overlaps use a strict less-than on them, and a rectangle counts as
 * empty once either extent is zero or negative.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 EMPTY = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Top is always taken from the source; the mask bits pick which of the other sides are kept.
    public static Rect2 copyWith(Rect2 r, float left, float right, float bottom, int mask) {
        // Mask 1 keeps the source left but uses the given right and bottom, mask 0 uses all three
        // given values, and mask 13 returns a copy of r.
        float newLeft = ((mask & 1) != 0) ? r.left : left;
        float newTop = r.top;
        float newRight = ((mask & 4) != 0) ? r.right : right;
        float newBottom = (mask & 8) != 0 ? r.bottom : bottom;
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    // The offset packs x into the high 32 bits and y into the low 32 bits.
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float left = this.left;
        return x >= left && x < right && y >= top && y < bottom;
    }

    public final long center() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // Half the width is added to left; left 2 and right 10 give a centre x of 6.
        return ((long) Float.floatToRawIntBits(((right - left) / 2.0f) + left) << 32) | (Float.floatToRawIntBits(((bottom - top) / 2.0f) + top) & 0xFFFFFFFFL);
    }

    public final long size() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        // Width and height are not clamped, so a rectangle with right below left yields a negative
        // packed width.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public final long topLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based Float.hashCode.
        return Float.compare(this.left, rect2.left) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint rectangles give an inverted result; x ranges 0..5 and 8..10 give left 8 and
        // right 5, which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 other) {
        // Touching edges do not overlap, since 0..5 and 5..10 fail the strict comparison.
        return this.left < other.right && other.left < this.right && this.top < other.bottom && other.top < this.bottom;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + MathUtils.hashFloat(this.right, MathUtils.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final Rect2 translate(float offsetX, float offsetY) {
        return new Rect2(this.left + offsetX, this.top + offsetY, this.right + offsetX, this.bottom + offsetY);
    }

    public final Rect2 translatePacked(long offset) {
        // Works like translate, with the deltas unpacked from the long.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float f = dx + this.left;
        float f2 = dy + this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        return new Rect2(f, f2, dx + f3, dy + f4);
    }

    @Override
    public final String toString() {
        String leftText = Coroutines.formatDecimal(this.left);
        String topText = Coroutines.formatDecimal(this.top);
        String rightText = Coroutines.formatDecimal(this.right);
        String bottomText = Coroutines.formatDecimal(this.bottom);
        return Builder.appendAll(MathUtils.builderWithStrings("Rect.fromLTRB(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
    }
}
