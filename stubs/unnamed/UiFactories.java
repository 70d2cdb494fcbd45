// Stand-in for Compose toolkit helpers under another renamed holder: materializing a modifier,
// Arrangement.spacedBy/Top/Start, Color(argb) and the sRGB fallback of a packed colour.
package unnamed;

public final class UiFactories {
    /** Arrangement.Top: children packed at the top of a column. */
    public static final EdgeArrangement topArrangement = EdgeArrangement.TOP;
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement rowArrangement = EdgeArrangement.START;

    private UiFactories() {
    }

    public static UiModifier materialize(UiComposer composer, Modifier modifier) {
        return Ui.materialize(composer, modifier);
    }

    public static SpacedArrangement spacedBy(float space) {
        return Ui.spacedBy(space);
    }

    public static long color(long argb) {
        return Ui.color(argb);
    }

    /** A colour whose space the platform can't take, converted to sRGB (same ARGB, space id 0). */
    public static long toFallbackColor(long color) {
        return Colors.fromArgb(Colors.toArgb(color) & 0xFFFFFFFFL);
    }
}
