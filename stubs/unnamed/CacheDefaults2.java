// Stand-in for the marker an insertion-ordered persistent set (kotlinx.collections.immutable's
// EndOfChain) puts where an element has no neighbour, under the holder callers name; the same
// holder keeps the painter modifier's default alignment and androidx.window's legacy bounds strategy.
package unnamed;

public final class CacheDefaults2 {
    /** The window-bounds strategy of devices below API 30. */
    public static final BoundsStrategy LEGACY = new BoundsStrategy();

    /** Alignment.Center, under the name the live badge's box reads it by. */
    public static final Alignment contentAlignment = BiasAlignment.CENTER;

    /** The painter the icon content lambdas show their Drawable with (DrawableLambdaAction). */
    public static final DrawablePainter DEFAULT_PAINTER = new DrawablePainter();

    public static final Object END = new Object() {
        @Override
        public String toString() {
            return "EndOfChain";
        }
    };

    /** Alignment.CenterVertically, under the name the settings rows read it by. */
    public static final VerticalBias verticalCenter = VerticalBias.CENTER;
    /** Alignment.Top. */
    public static final VerticalBias verticalTop = VerticalBias.TOP;
    /** Alignment.Start. */
    public static final HorizontalBias horizontalStart = HorizontalBias.START;
    /** Alignment.TopStart. */
    public static final BiasAlignment boxTopStart = BiasAlignment.TOP_START;
    /** Alignment.Center. */
    public static final BiasAlignment boxCenter = BiasAlignment.CENTER;

    /** Alignment.Start, under the name the subscription sheet reads it by. */
    public static final HorizontalBias startAlign = HorizontalBias.START;
    /** Alignment.CenterVertically. */
    public static final VerticalBias centerVertical = VerticalBias.CENTER;
    /** Alignment.Center. */
    public static final BiasAlignment centerAlign = BiasAlignment.CENTER;

    /** Alignment.CenterHorizontally, under the name the spinner's column reads it by. */
    public static final HorizontalBias centerAlignment = HorizontalBias.CENTER;

    /** Alignment.Start: a column's default alignment, under its short name. */
    public static final HorizontalBias A = HorizontalBias.START;
    /** Alignment.Center, as the close button's box reads it. */
    public static final BiasAlignment s = BiasAlignment.CENTER;

    /** Alignment.Start: the alignment a Column passes when its caller gives none (changed bits 0). */
    public static final HorizontalBias defaultSpring = HorizontalBias.START;

    private CacheDefaults2() {
    }

    /** The alignment a painter modifier places its painter with: Alignment.Center. */
    public static final Alignment defaultAlignment = BiasAlignment.CENTER;

    /*
     * Alignment.Companion's members under their short names, in the companion's order: the box
     * alignments o (TopStart) to w (BottomEnd), the vertical x (Top) to z (Bottom), the horizontal
     * A (Start) to C (End); s and A above fit the same order.
     */
    public static final BiasAlignment o = BiasAlignment.TOP_START;
    public static final BiasAlignment r = BiasAlignment.CENTER_START;
    public static final VerticalBias x = VerticalBias.TOP;
    public static final VerticalBias y = VerticalBias.CENTER;
    /** Alignment.CenterVertically, as the spinner sheet's narrow row reads it. */
    public static final CrossAlignment alignment = VerticalBias.CENTER;
    public static final HorizontalBias B = HorizontalBias.CENTER;

    /** Alignment.Center, as the icon boxes of the message menu read it. */
    public static final Alignment boxAlignment = BiasAlignment.CENTER;
    /** Alignment.CenterVertically, as the icon-and-label rows read it. */
    public static final VerticalBias rowAlignment = VerticalBias.CENTER;

    // Box settings the chat panels pass: no min-size propagation, the content at top-start or top-end, and Alignment.CenterHorizontally.
    public static final boolean boxPropagate = false;
    public static final BiasAlignment startArrangement = BiasAlignment.TOP_START;
    public static final BiasAlignment endArrangement = BiasAlignment.TOP_END;
    public static final HorizontalBias horizontalCenter = HorizontalBias.CENTER;

    /** Alignment.Center under the name the menu boxes read. */
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    /** Alignment.TopCenter: centred across, at the top. */
    public static final BiasAlignment CENTER_HORIZONTALLY = BiasAlignment.TOP_CENTER;

    /** The shared defaults the scrolling-measure element compares along with its state: one instance for all elements. */
    public static final Object defaults = new Object();

    /** Alignment.CenterHorizontally and Alignment.CenterVertically under the names the shared-bans card reads. */
    public static final HorizontalAlignment CENTER_HORIZONTAL = HorizontalBias.CENTER;
    public static final VerticalAlignment CENTER_VERTICAL = VerticalBias.CENTER;
    /** Alignment.TopStart, the box alignment the card's note row takes. */
    public static final BiasAlignment START = BiasAlignment.TOP_START;
}
