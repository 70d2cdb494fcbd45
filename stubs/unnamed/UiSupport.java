// Stand-in for Compose toolkit helpers under the holder name the stream panels give them:
// materializing a modifier, Arrangement.Start/Top and Color(argb).
package unnamed;

public final class UiSupport {
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement ROW_START = EdgeArrangement.START;
    /** Arrangement.Top: children packed at the top of a column. */
    public static final EdgeArrangement COLUMN_TOP = EdgeArrangement.TOP;

    private UiSupport() {
    }

    public static UiModifier materialize(UiComposer composer, Modifier modifier) {
        return Ui.materialize(composer, modifier);
    }

    /** Color(argb) as a packed colour. */
    public static long colorFromArgb(long argb) {
        return Ui.color(argb);
    }

    /** Color(argb) of an int colour (a role's tint) as a packed colour. */
    public static long toColor(int argb) {
        return Ui.color(argb & 0xffffffffL);
    }
}
