package unnamed;

/**
 * The app's theme (AppTheme) under the name the banner and notice composables read its text
 * styles and text colours by.
 */
public final class Typography extends AppTheme {
    /** Primary text. */
    public static final long textColor = e;
    /** Secondary text, as AppTheme.f. */
    public static final long secondaryColor = f;
    /** Muted details (release notes, progress), as the hint colour. */
    public static final long mutedColor = g;
    /** Icons take the secondary text colour. */
    public static final long iconColor = f;
    /** Errors. */
    public static final long errorColor = j;
    /** A notice under a form (a failed sign-in and the like): the error colour. */
    public static final long noticeColor = j;

    private Typography() {
    }

    /** AppTheme.a: the app's text style at size (sp) and weight. */
    public static TextStyle style(float size, int weight) {
        return a(size, weight);
    }
}
