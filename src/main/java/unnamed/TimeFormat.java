package unnamed;

/** Durations as the chat shows them. */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** A count of seconds as m:ss, or h:mm:ss from an hour on (90 gives "1:30"). */
    public static String formatSeconds(int seconds) {
        final int total = Math.max(0, seconds);
        final int hours = total / 3600;
        final int minutes = total / 60 % 60;
        final int secs = total % 60;
        if (hours > 0) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
