// Stand-in for the Compose UI toolkit's boxed Offset under a renamed name: a position packed into
// one long (x in the high 32 bits, y in the low, as floats).
package unnamed;

public final class LongValue {
    public final long value;
    /** The same packed value, under the name the channel-points sheet reads. */
    public final long packed;

    public LongValue(long value) {
        this.value = value;
        this.packed = value;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) value);
    }
}
