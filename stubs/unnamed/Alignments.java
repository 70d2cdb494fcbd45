// Stand-in for the Compose UI toolkit's Alignment.Companion under the readable names its callers
// give the alignments.
package unnamed;

public final class Alignments {
    public static final BiasAlignment TopStart = BiasAlignment.TOP_START;
    /**
     * topStart and TOP_START are extra spellings of TopStart in this stub; Compose's
     * Alignment.Companion has only the TopStart form and also offers end and top-center
     * alignments, which this stub lacks.
     */
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment CenterStart = BiasAlignment.CENTER_START;
    public static final BiasAlignment Center = BiasAlignment.CENTER;
    public static final BiasAlignment center = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment BOTTOM_START = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment bottomCenter = BiasAlignment.BOTTOM_CENTER;
    public static final VerticalBias Top = VerticalBias.TOP;
    public static final VerticalBias top = VerticalBias.TOP;
    public static final VerticalBias TOP = VerticalBias.TOP;
    public static final VerticalBias CenterVertically = VerticalBias.CENTER;
    public static final VerticalBias centerVertically = VerticalBias.CENTER;
    public static final VerticalBias CENTER_VERTICALLY = VerticalBias.CENTER;
    public static final VerticalBias CENTER_VERTICAL = VerticalBias.CENTER;
    public static final VerticalBias Bottom = VerticalBias.BOTTOM;
    public static final HorizontalBias Start = HorizontalBias.START;
    public static final HorizontalBias start = HorizontalBias.START;
    public static final HorizontalBias START = HorizontalBias.START;
    public static final HorizontalBias centerHorizontally = HorizontalBias.CENTER;

    private Alignments() {
    }
}
