// Stand-in for the Compose UI toolkit's Alignment.Companion under another readable renamed name.
package unnamed;

public final class Align {
    /** Alignment.TopStart, a box's default. */
    public static final BiasAlignment boxStart = BiasAlignment.TOP_START;
    public static final BiasAlignment boxCenter = BiasAlignment.CENTER;
    /** Alignment.Start, a column's default. */
    public static final HorizontalBias columnStart = HorizontalBias.START;
    public static final VerticalBias rowCenter = VerticalBias.CENTER;

    private Align() {
    }
}
