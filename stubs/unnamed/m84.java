// Stand-in for a renamed drag-state class of the Compose foundation: e(delta) adds a drag step
// (x and y packed as float bits in one long) to the offset dragged so far.
package unnamed;

public final class m84 {
    // Offset dragged so far, packed the same way.
    public long a;

    public final void e(long delta) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) delta);
        this.a = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
