// Stand-in for the Compose text toolkit's TextRange helpers under an obfuscated name: a range packs
// start in the high 32 bits and end in the low 32; an instance is the boxed range.
package unnamed;

public final class ia4 {
    /** The packed range this box holds. */
    public final long a;

    public ia4(long range) {
        a = range;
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
