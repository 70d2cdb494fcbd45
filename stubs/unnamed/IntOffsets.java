// Stand-in for the Compose UI toolkit's IntOffset arithmetic on packed offsets (x high, y low).
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    /** IntOffset.plus: the sum of each coordinate. */
    public static long add(long a, long b) {
        return Alignment.pack(Alignment.first(a) + Alignment.first(b), Alignment.second(a) + Alignment.second(b));
    }

    /** Offset.round: a float offset (x float bits high, y low) to whole pixels. */
    public static long round(long offset) {
        return Alignment.pack(Math.round(Float.intBitsToFloat((int) (offset >> 32))), Math.round(Float.intBitsToFloat((int) offset)));
    }
}
