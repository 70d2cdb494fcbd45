// Stand-in for Okio's SegmentedByteString under its obfuscated name: a byte string kept as the
// segments of a buffer (q) and a directory (r) whose first q.length entries are each segment's
// cumulative end offset and whose next q.length entries are its start within the segment's array.
package unnamed;

public final class sp3 {
    public final byte[][] q;
    public final int[] r;

    public sp3(byte[][] segments, int[] directory) {
        this.q = segments;
        this.r = directory;
    }
}
