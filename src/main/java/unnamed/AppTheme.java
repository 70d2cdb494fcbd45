package unnamed;

/**
 * The app's dark theme: text styles by size and weight, and its colours (packed Compose colours).
 * Short names are those the compiled screens read.
 */
public class AppTheme {
    /** Card and image-box background. */
    public static final long c = Colors.fromArgb(0xFF2A2A31L);
    /** Primary text. */
    public static final long e = Colors.fromArgb(0xFFEFEFF1L);
    /** Secondary text and icons. */
    public static final long f = Colors.fromArgb(0xFFADADB8L);
    /** Hints and placeholders. */
    public static final long g = Colors.fromArgb(0xFF7A7A85L);
    /** Accent: cursor, coin icon. */
    public static final long h = Colors.fromArgb(0xFFA970FFL);
    /** Point balances and costs. */
    public static final long i = Colors.fromArgb(0xFFBF94FFL);
    /** Errors. */
    public static final long j = Colors.fromArgb(0xFFFF6B6BL);
    /** Success messages. */
    public static final long m = Colors.fromArgb(0xFF4ED18AL);
    /** Screen background, under the names screens read it by. */
    public static final long background = Colors.fromArgb(0xFF0E0E10L);
    /** A list row that is not picked: the screen background. */
    public static final long a = background;
    /** Thin dividers between list rows: the card colour. */
    public static final long d = c;
    public static final long backgroundColor = background;
    /** Secondary text, as f, under the name some screens give it. */
    public static final long secondaryTextColor = f;
    /** Small uppercase labels: the secondary text colour. */
    public static final long labelColor = f;
    /** The same colours under the names the channel screens read them by. */
    public static final long textPrimary = e;
    public static final long textSecondary = f;
    public static final long textMuted = g;
    public static final long mutedColor = g;
    public static final long primaryText = e;
    public static final long secondaryText = f;
    public static final long accent = h;
    /** Small icons (close, chevron, external link): the secondary text colour. */
    public static final long iconTint = f;
    public static final long success = m;
    /** And under the names the chat-settings sections read them by; icons are drawn as labels. */
    public static final long textColor = e;
    /** The language chip's label and chevron. */
    public static final long contentColor = e;
    public static final long accentColor = h;
    /** Flagged and faded text: the hint colour. */
    public static final long dimColor = g;
    /** Titles and primary text (e), hints (g), subtitles (f), under the names the settings, card and list screens read. */
    public static final long primaryTextColor = e;
    public static final long titleColor = e;
    public static final long hintColor = g;
    public static final long subtitleColor = f;
    public static final long iconColor = f;
    /** Panels inside a sheet (the duration chips' track). */
    public static final long surfaceColor = Colors.fromArgb(0xFF1F1F23L);
    /** Hairlines between a screen's sections. */
    public static final long divider = Colors.fromArgb(0xFF2F2F35L);
    public static final long dividerColor = divider;
    /** The chip behind a badge count: the card colour. */
    public static final long badgeBackground = c;
    /** The live dot and live badge. */
    public static final long liveColor = Colors.fromArgb(0xFFEB0400L);
    /** The service's brand purple: the play icon, a lit badge. */
    public static final long brand = Colors.fromArgb(0xFF9147FFL);
    /** Warnings: the marker before a message caught as spam. */
    public static final long highlight = Colors.fromArgb(0xFFFFB31AL);
    /** And under the name the mute settings and the moderation buttons read it by. */
    public static final long errorColor = j;
    /** The border of the sheet's example box: a hairline. */
    public static final long outlineColor = divider;
    public static final long warningColor = highlight;

    /** The app's text style at size (sp) and weight. */
    public static TextStyle a(float size, int weight) {
        return TextStyle.of(size, weight);
    }

    /** The same style under the name most screens call it by. */
    public static TextStyle textStyle(float size, int weight) {
        return a(size, weight);
    }

    /** The regular (400) text style at size (sp). */
    public static TextStyle regularStyle(float size) {
        return a(size, 400);
    }

    /** The colours of a button's colour role. */
    public static ColorSet colorsFor(ColorRole role) {
        return role.colors;
    }

    /** The colour of a tappable line of text (the accent). */
    public static final long linkColor = Theme.ACCENT;
}
