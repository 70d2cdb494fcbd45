// Stand-in for the Compose UI toolkit's Alignment.Companion under its obfuscated name. The fields
// follow the companion's declaration order (TopStart .. End), o to C.
package unnamed;

public final class tk3 {
    public static final BiasAlignment o = BiasAlignment.TOP_START;
    public static final BiasAlignment p = BiasAlignment.TOP_CENTER;
    public static final BiasAlignment q = BiasAlignment.TOP_END;
    public static final BiasAlignment r = BiasAlignment.CENTER_START;
    public static final BiasAlignment s = BiasAlignment.CENTER;
    public static final BiasAlignment t = BiasAlignment.CENTER_END;
    public static final BiasAlignment u = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment v = BiasAlignment.BOTTOM_CENTER;
    public static final BiasAlignment w = BiasAlignment.BOTTOM_END;
    public static final VerticalBias x = VerticalBias.TOP;
    public static final VerticalBias y = VerticalBias.CENTER;
    public static final VerticalBias z = VerticalBias.BOTTOM;
    public static final HorizontalBias A = HorizontalBias.START;
    public static final HorizontalBias B = HorizontalBias.CENTER;
    public static final HorizontalBias C = HorizontalBias.END;

    private tk3() {
    }
    /** Another singleton kept in this holder: Media3's NoDeclaredBrandSniffFailure. */
    public static final NoBrandSniffFailure V = NoBrandSniffFailure.INSTANCE;
    /** And kotlinx.coroutines' Job.Key, the context key of a coroutine's job. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> R = kotlinx.coroutines.Job.Key;

    /** toMutableList: a new list with the elements in order. */
    public static java.util.ArrayList e(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }
}
