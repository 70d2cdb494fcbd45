// Stand-in for the Compose vector graphics' defaults (VectorKt): the fill type a path takes when
// none is given.
package unnamed;

public final class VectorDefaults {
    /** PathFillType.NonZero (0); EvenOdd is 1. */
    public static final int DEFAULT_FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
