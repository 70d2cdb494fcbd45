package unnamed;

/** The app's theme (AppTheme) under the name the chat panel reads its divider colour by. */
public final class TextStyles extends AppTheme {
    /** The divider line between the chat list and the open chat. */
    public static final long defaultSize = divider;

    private TextStyles() {
    }
}
