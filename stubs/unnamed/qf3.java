// Stand-in for the Compose geometry toolkit's Rect under its obfuscated name: left a, top b, right c,
// bottom d; h, c() and a(offset) are its overlaps, center and contains.
package unnamed;

public final class qf3 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public qf3(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** overlaps(other): whether the two rectangles share any area. */
    public boolean h(qf3 other) {
        if (c <= other.a || other.c <= a) {
            return false;
        }
        return !(d <= other.b || other.d <= b);
    }

    /** center: the middle point, x float bits high and y low. */
    public long c() {
        float x = a + (c - a) / 2.0F;
        float y = b + (d - b) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** contains(offset): whether the point (x high, y low) lies inside; right and bottom edges are outside. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= a && x < c && y >= b && y < d;
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
