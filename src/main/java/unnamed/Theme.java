package unnamed;

/**
 * The app's palette and type scale. Colours are packed as the toolkit keeps them (ARGB in the high
 * 32 bits); the app is dark only.
 */
public final class Theme {
    public static final long BACKGROUND = Ui.color(0xFF0E0E10L);
    public static final long SURFACE = Ui.color(0xFF1F1F23L);
    public static final long LINE = Ui.color(0xFF2F2F35L);
    public static final long TEXT_PRIMARY = Ui.color(0xFFEFEFF1L);
    public static final long TEXT_BODY = Ui.color(0xFFDEDEE3L);
    public static final long TEXT_SECONDARY = Ui.color(0xFFADADB8L);
    public static final long TEXT_MUTED = Ui.color(0xFF7A7A85L);
    public static final long ACCENT = Ui.color(0xFF9B6BFFL);

    private Theme() {
    }

    /** The app's text style: size in sp and weight (400 regular, 700 bold). */
    public static TextStyle textStyle(float size, int weight) {
        return TextStyle.of(size, weight);
    }
}
