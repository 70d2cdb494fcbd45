// Stand-in for the Compose UI toolkit's geometry Offset as a value: x and y floats packed into one
// long (x bits high, y low), added up part by part.
package unnamed;

public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** This offset plus another packed one. */
    public OffsetValue plus(long other) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) + Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + Float.intBitsToFloat((int) (other & 0xffffffffL));
        return new OffsetValue(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
}
