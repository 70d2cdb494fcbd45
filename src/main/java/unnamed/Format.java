package unnamed;

/**
 * Text helpers.
 */
public final class Format {
    public static final Format INSTANCE = new Format();

    /** A count of seconds as the chat shows durations; TimeFormat does the work. */
    public static String formatSeconds(int seconds) {
        return TimeFormat.formatSeconds(seconds);
    }

    // Finishes a builder with two more parts, as string templates compile to.
    public static String l(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}
