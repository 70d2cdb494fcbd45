package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The link cards' store and the formats of their meta lines. */
public final class CardSupport {
    private static final CardStore STORE = new CardStore();

    private CardSupport() {
    }

    public static CardStore store() {
        return STORE;
    }

    /** 950 as "950", 1 234 as "1.2K", 2 500 000 as "2.5M"; none as "". */
    public static String formatCount(int count) {
        if (count <= 0) {
            return "";
        }
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 999950) {
            return String.format(Locale.ROOT, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.ROOT, "%.1fM", count / 1000000.0);
    }

    /** A time in epoch milliseconds as day.month.year; none as "". */
    public static String formatDate(long millis) {
        if (millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(millis));
    }

    /** A file size in bytes as "512 B", "12 KB" or "3.4 MB". */
    public static String formatSize(int bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return (bytes / 1024) + " KB";
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /** Seconds as minutes:seconds, e.g. 75 as "1:15". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
