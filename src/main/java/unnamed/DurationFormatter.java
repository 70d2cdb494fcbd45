package unnamed;

/**
 * Short localized durations for the moderation log: a slow-mode wait in seconds and a
 * followers-only age in minutes, each in the largest unit that divides it evenly.
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** Slow-mode wait: 30 gives "30 с", 120 gives "2 мин", 5400 gives "90 мин". */
    public static String formatWaitTime(int seconds) {
        if (seconds >= 3600 && seconds % 3600 == 0) {
            return Strings.localize("%@ ч", Integer.valueOf(seconds / 3600));
        }
        if (seconds >= 60 && seconds % 60 == 0) {
            return Strings.localize("%@ мин", Integer.valueOf(seconds / 60));
        }
        return Strings.localize("%@ с", Integer.valueOf(seconds));
    }

    /** Followers-only age: 10 gives "10 мин", 1440 gives "1 д", 10080 gives "1 нед". */
    public static String formatFollowDuration(int minutes) {
        if (minutes >= 10080 && minutes % 10080 == 0) {
            return Strings.localize("%@ нед", Integer.valueOf(minutes / 10080));
        }
        if (minutes >= 1440 && minutes % 1440 == 0) {
            return Strings.localize("%@ д", Integer.valueOf(minutes / 1440));
        }
        if (minutes >= 60 && minutes % 60 == 0) {
            return Strings.localize("%@ ч", Integer.valueOf(minutes / 60));
        }
        return Strings.localize("%@ мин", Integer.valueOf(minutes));
    }
}
