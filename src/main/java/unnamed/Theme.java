package unnamed;

/**
 * The app's theme (AppTheme) under the readable names some screens use, with the few colours only
 * they name. Colours are packed as the toolkit keeps them.
 */
public final class Theme extends AppTheme {
    public static final long BACKGROUND = Colors.fromArgb(0xFF0E0E10L);
    public static final long SURFACE = Colors.fromArgb(0xFF1F1F23L);
    public static final long LINE = Colors.fromArgb(0xFF2F2F35L);
    public static final long TEXT_PRIMARY = e;
    public static final long TEXT_BODY = Colors.fromArgb(0xFFDEDEE3L);
    public static final long TEXT_SECONDARY = f;
    public static final long TEXT_MUTED = g;
    public static final long ACCENT = h;
    public static final long DIVIDER = divider;
    /** The emote picker's tab bar behind its chips. */
    public static final long panelBackground = SURFACE;
    /** The reply input's hint, shown while it is empty. */
    public static final long hintColor = g;
    /** The text cursor of the reply input. */
    public static final long cursorColor = h;

    private Theme() {
    }

    /** AppTheme.a: the app's text style at size (sp) and weight. */
    public static TextStyle textStyle(float size, int weight) {
        return a(size, weight);
    }
}
