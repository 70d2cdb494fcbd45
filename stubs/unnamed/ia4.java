// Stand-in for the Compose text toolkit's TextRange helpers under an obfuscated name: a range packs
// start in the high 32 bits and end in the low 32.
package unnamed;

public final class ia4 {
    private ia4() {
    }

    /** TextRange.max: the larger end. */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    /** TextRange.min: the smaller end. */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }
}
