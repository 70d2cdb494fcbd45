// Stand-in for Compose foundation's mouse wheel scroll delta: an offset (x float bits high, y low)
// and the uptime it came at.
package unnamed;

public final class PointerDelta {
    public final long offset;
    public final long uptime;

    public PointerDelta(long offset, long uptime) {
        this.offset = offset;
        this.uptime = uptime;
    }

    /** The offset and uptime under the names the wheel scroll reads them by. */
    public long getDelta() {
        return this.offset;
    }

    public long getTimeMillis() {
        return this.uptime;
    }

    /** plus under the name the wheel scroll gives it. */
    public PointerDelta merge(PointerDelta other) {
        return plus(other);
    }

    /** Both offsets added up, at the later delta's uptime. */
    public PointerDelta plus(PointerDelta other) {
        float x = Float.intBitsToFloat((int) (this.offset >> 32)) + Float.intBitsToFloat((int) (other.offset >> 32));
        float y = Float.intBitsToFloat((int) this.offset) + Float.intBitsToFloat((int) other.offset);
        long packed = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new PointerDelta(packed, other.uptime);
    }
}
