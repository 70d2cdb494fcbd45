package unnamed;

/** The live counter of the player's title bar. */
public final class LiveStatFormatter {
    public static final LiveStatFormatter INSTANCE = new LiveStatFormatter();

    private LiveStatFormatter() {
    }

    /** The viewer count as the stream cards write it; empty while it is unknown. */
    public static String format(Integer viewers) {
        return viewers == null ? "" : HttpClient.INSTANCE.formatViewerCount(viewers);
    }
}
