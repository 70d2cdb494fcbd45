package unnamed;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** Timestamps as the APIs send them (ISO-8601, e.g. "2024-05-01T12:34:56Z"). */
public final class DateUtils {
    private DateUtils() {
    }

    /** Epoch milliseconds, or null when the text is no ISO-8601 timestamp. */
    public static Long parseTimestamp(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (DateTimeParseException e) {
            // Some replies carry an offset other than Z, which Instant.parse refuses.
            try {
                return OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }
}
