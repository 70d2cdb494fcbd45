package unnamed;

/** The app's theme (AppTheme) under the name the chat panel reads its divider colour by. */
public final class TextStyles extends AppTheme {
    /** The divider line between the chat list and the open chat. */
    public static final long defaultSize = divider;

    /** The label colours of the PLUS offer row. */
    public static final long primaryColor = primaryTextColor;
    public static final long secondaryColor = secondaryTextColor;

    private TextStyles() {
    }

    /** textStyle under the name the PLUS offer row calls it by. */
    public static TextStyle style(float size, int weight) {
        return textStyle(size, weight);
    }
}
