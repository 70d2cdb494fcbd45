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

    /** The slow-mode intervals the chat settings offer, in seconds. */
    public static final java.util.List slowOptions = java.util.Arrays.asList(3, 5, 10, 20, 30, 60, 120);

    /** The followers-only ages the chat settings offer, in minutes (0 is any follower). */
    public static final java.util.List followerOptions = java.util.Arrays.asList(0, 10, 30, 60, 1440, 10080, 43200);

    /** A count of minutes in the largest whole unit (60 gives 1 hour). */
    public static String formatMinutes(int minutes) {
        return AppUtils2.formatDuration(minutes * 60);
    }

    /** A count of seconds in the largest whole unit, as a slow-mode option reads. */
    public static String secText(int seconds) {
        return AppUtils2.formatDuration(seconds);
    }

    /**
     * What a coroutine resumed a second time throws: the failure its result carries, or, for a
     * plain value, that it was resumed after it had already run.
     */
    public static Throwable f(Object result) {
        Throwable failure = ResultUtils.exceptionOrNull(result);
        return failure != null ? failure : new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
