// Stand-in for the Compose UI toolkit's Offset constants as packed longs (x float bits high, y low).
package unnamed;

public final class OffsetDefaults {
    private OffsetDefaults() {
    }

    /** Offset.Zero. */
    public static final long DEFAULT_VALUE = 0L;
}
