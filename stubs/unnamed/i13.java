// Stand-in for Media3's ParsableByteArray under its obfuscated name (members under their obfuscated
// names): a byte array read big-endian from a position up to a limit.
package unnamed;

public final class i13 {
    public byte[] a;
    private int position;
    private int limit;

    public i13(int size) {
        this.a = new byte[size];
        this.limit = size;
    }

    /** reset(limit): position 0, limit as given, the array grown when too small. */
    public void K(int newLimit) {
        if (a.length < newLimit) {
            a = new byte[newLimit];
        }
        position = 0;
        limit = newLimit;
    }

    /** setLimit. */
    public void M(int newLimit) {
        if (newLimit < 0 || newLimit > a.length) {
            throw new IllegalArgumentException("limit " + newLimit);
        }
        limit = newLimit;
    }

    /** bytesLeft. */
    public int a() {
        return limit - position;
    }

    /** skipBytes. */
    public void O(int count) {
        setPosition(position + count);
    }

    private void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition);
        }
        position = newPosition;
    }

    /** readInt. */
    public int m() {
        return ((a[position++] & 0xff) << 24) | ((a[position++] & 0xff) << 16) | ((a[position++] & 0xff) << 8)
                | (a[position++] & 0xff);
    }

    /** readUnsignedInt. */
    public long C() {
        return m() & 0xffffffffL;
    }

    /** readUnsignedLongToLong: a 64-bit length, which must fit a signed long. */
    public long u() {
        long result = ((long) m() << 32) | (m() & 0xffffffffL);
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }
}
