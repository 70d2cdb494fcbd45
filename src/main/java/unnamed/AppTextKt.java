package unnamed;

/**
 * The app's text: one line (or maxLines) in the theme's style and a colour, ending in an ellipsis
 * when it does not fit.
 */
public final class AppTextKt {
    private AppTextKt() {
    }

    /**
     * defaults bit 3 leaves modifier to its default (no modifier), bit 4 leaves letterSpacing to
     * the style's own (0 sp).
     */
    public static void AppText(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            tc1 composer, int changed, int defaults) {
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        // Overflow 2 is TextOverflow.Ellipsis; letter spacing only matters to a renderer.
        TextComposables.plainText(text, modifier, style, 2, true, maxLines, 1, new Color(color), composer, changed, 0);
    }
}
