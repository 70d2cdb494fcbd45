package unnamed;

import java.util.Date;
import java.util.TimeZone;

/** The times of stored messages, kept as JSON numbers of seconds since the epoch. */
public final class MessageTimes {
    private MessageTimes() {
    }

    /** A JSON value as a number: numbers as they are, numeric text parsed, anything else 0. */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0.0d;
            }
        }
        return 0.0d;
    }

    /** The local calendar day of a time in seconds, counted from the epoch; equal on one day. */
    public static long toDayIndex(double seconds) {
        long millis = (long) (seconds * 1000.0d);
        long local = millis + TimeZone.getDefault().getOffset(millis);
        return Math.floorDiv(local, 86400000L);
    }

    /** A day other than today or yesterday: its date in the app's language, e.g. "12 мая". */
    public static String formatTime(double seconds) {
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(AppLocale.current(), "dMMMM");
        return new java.text.SimpleDateFormat(pattern, AppLocale.current()).format(new Date((long) (seconds * 1000.0d)));
    }
}
