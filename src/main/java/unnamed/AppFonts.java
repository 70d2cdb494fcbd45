package unnamed;

/** The app's theme (AppTheme) under the name the PLUS rows read its text styles by. */
public final class AppFonts extends AppTheme {
    private AppFonts() {
    }

    /** AppTheme.a: the app's text style at size (sp) and weight. */
    public static TextStyle fontStyle(float size, int weight) {
        return a(size, weight);
    }
}
