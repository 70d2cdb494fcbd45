package unnamed;

/**
 * The app's theme (AppTheme) under the name the settings sections read its text styles and text
 * colours by; textStyle, textColor, iconColor and accentColor are AppTheme's own.
 */
public final class AppTypography extends AppTheme {
    /** Body text, as Theme.TEXT_BODY. */
    public static final long bodyColor = Colors.fromArgb(0xFFDEDEE3L);
    /** Muted hints, as the hint colour AppTheme.g. */
    public static final long mutedColor = g;
    /** An image's box while it loads, as the card and image-box background AppTheme.c. */
    public static final long placeholderColor = c;

    private AppTypography() {
    }
}
