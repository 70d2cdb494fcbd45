package unnamed;

import java.util.Locale;

/** Sizes shown to the user, in the same units as the chat's byte sizes. */
public final class ByteFormat {
    /**
     * From 1 048 576 bytes on, megabytes with one decimal (1 572 864 gives 1.5); kilobytes are
     * truncated (1536 gives 1); below that, bytes.
     */
    public static String format(long bytes) {
        if (bytes >= 1048576L) {
            return String.format(Locale.US, Strings.translate("%.1f МБ"), bytes / 1048576.0);
        }
        if (bytes >= 1024L) {
            return Strings.format("%@ КБ", bytes >> 10);
        }
        return Strings.format("%@ Б", bytes);
    }
}
