package unnamed;

/** The width the two-pane chat room gives its channel list. */
public final class ChatLayoutDefaults {
    private ChatLayoutDefaults() {
    }

    /**
     * The saved list width, at most the smaller of 520 and 55% of the total (what the divider may
     * be dragged to). Example: total 800 and saved 500 gives 440.
     */
    public static float listWidth(float totalWidth, Dimension saved) {
        float max = Math.min(520.0F, 0.55F * totalWidth);
        return Math.min(saved.value, max);
    }
}
